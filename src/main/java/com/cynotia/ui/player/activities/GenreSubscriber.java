package com.cynotia.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.lifecycle.p1_2;

import com.cynotia.ui.streaming.StreamingObserver;

import app.ads.MovieListAdapter;
import listeners.GenreMoviesFactory;

import org.jetbrains.annotations.NotNull;

/**
 * Subscribes to the page-2 genre request started by GenreSelectionListener. The emitted value
 * itself is not read.
 */
public final class GenreSubscriber implements jq.j_2 {
   public final GenreSelectionListener owner;
   public final int genreId;


   public GenreSubscriber(GenreSelectionListener selectionListener, int genreId) {
      this.owner = selectionListener;
      this.genreId = genreId;
   }

   @Override
   @SuppressLint("SetTextI18n")
   public final void onNext(@NotNull Object e) {
      // Each emission replaces the player's list adapter with a new one built from the
      // player's managers.
      owner.host.player.movieListAdapter = new MovieListAdapter(owner.host.player, owner.host.player.mediaGenerator, owner.host.player.authManager, owner.host.player.settingsManager, owner.host.player.tokenManager, owner.host.player.apiRepository);

      // The id is stored as a string. The observer below, added once, is bound to the player's lifecycle.
      owner.host.player.genreQuery.setValue(String.valueOf(genreId));
      if (!owner.host.player.genreQuery.hasObservers()) {
         p1_2.a(owner.host.player.genreQuery, new GenreMoviesFactory(owner.host.player)).observe(owner.host.player, new StreamingObserver(this, 2));
      }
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
}
