/*
 * Handles a genre being picked in an AdapterView: it records the position on the player, shows the
 * genre name, and fetches that genre's content in two steps. Page 1 is requested first, and when
 * it emits, page 2 is requested and handed to a GenreSubscriber along with the genre id.
 */
package com.cynotia.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import com.cynotia.data.model.genres.Genre;

import app.player.listeners.GenresObserver;

import org.jetbrains.annotations.NotNull;

public final class GenreSelectionListener implements AdapterView.OnItemSelectedListener {
   public final GenresObserver host;

   public GenreSelectionListener(GenresObserver host) {
      this.host = host;
   }

   @Override
   public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      // The position is stored before the item is read, and the item at that position must be a
      // Genre for the cast to succeed.
      host.player.genrePosition = position;
      Genre data = (Genre) parent.getItemAtPosition(position);
      int genreId = data.getId();
      String title = data.getName();
      host.player.binding.genreTitle.setText(title);

      host.player.apiRepository.apiService.getGenreContent(genreId, host.player.settingsManager.getSettings().apiKey, 1).e(br.a_2.b).c(iq.b_2.a()).a(new jq.j_2() {
         @Override
         @SuppressLint("SetTextI18n")
         public final void onNext(@NotNull Object e) {
            host.player.apiRepository.apiService.getGenreContent(genreId, host.player.settingsManager.getSettings().apiKey, 2).e(br.a_2.b).c(iq.b_2.a()).a(new GenreSubscriber(GenreSelectionListener.this, genreId));
         }

         @Override
         public final void onSubscribe(@NotNull kq.b_2 d) {
         }

         @Override
         public final void onComplete() {
         }

         @Override
         public final void onError(@NotNull Throwable e) {
         }
      });
   }

   @Override
   public final void onNothingSelected(AdapterView<?> parent) {
   }
}
