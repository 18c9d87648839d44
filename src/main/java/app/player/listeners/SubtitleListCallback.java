package app.player.listeners;

import android.annotation.SuppressLint;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import analytics.DownloadTask;
import app.subtitles.SubtitleItem;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps srt entries flagged "1" whose language equals the requested one, then downloads the first
 * kept entry into subs.zip. An empty or fully filtered list starts no download, no refresh and no
 * delayed action.
 */
public final class SubtitleListCallback implements Observer {

    public final EasyPlexMainPlayer player;
    public final String language;


    public SubtitleListCallback(EasyPlexMainPlayer activity,String language) {
        this.player = activity;
        this.language = language;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // The cast is unchecked, so a payload that is not a List throws ClassCastException here.
        List<SubtitleItem> subtitleList = (List<SubtitleItem>) o;
        // Create a new list to store the filtered items
        ArrayList<SubtitleItem> filteredList = new ArrayList<>();
        // contains() relies on SubtitleItem.equals, so entries equal under it are checked only
        // once.
        for (SubtitleItem item : subtitleList) {
            // Check if the item is not already in the filtered list
            if (!filteredList.contains(item)) {
                // Keep srt items flagged "1" in the requested language
                if (item.getUrl() != null && item.getFormat() != null && !item.getFormat().isEmpty() && Objects.equals(item.getFormat(), "srt") && item.getDefaultFlag() != null && item.getDefaultFlag().equals("1") && item.getOrigin() != null && item.getLanguage() != null && item.getLanguage().equals(language)) {
                    String SubLang = item.getLanguage();
                    String SubName = item.getName();
                    String SubUrl = item.getUrl();
                    String SubId = item.getId();

                    filteredList.add(new SubtitleItem(SubId, SubName, SubLang, SubUrl));

                    filteredList.add(item);
                }
            }
        }
        // Check if the filtered list is not empty
        if (!filteredList.isEmpty()) {
            // Define the file path for storing subtitles
            String fileSubsPath = player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
            // Download the first subtitle file from the filtered list
            new DownloadTask(fileSubsPath, new SubtitleDownloadCallback(this, filteredList))
                    .execute(filteredList.get(0).getUrl());

            // Check if the player is linked to another player instance
            if (player.linkedPlayer != null) {
                // Refresh the linked player
                player.linkedPlayer.refresh();
            }

            // Post a delayed action on the main Looper
            Handler handler = new Handler(Looper.getMainLooper());
            // Runs 5000 ms after the download starts; it is not tied to the download finishing.
            handler.postDelayed(new com.applovin.impl.sdk.f0_2(5, this, filteredList), 5000);
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {

    }
}
