/*
 * One object serves as several callback types; each method casts the shared target to the type its
 * callback expects. As a Consumer it posts a GenresByID value to a MutableLiveData, and as an
 * Action it updates a player. As a transfer function it applies an RGB color space's EOTF, as a
 * critical section it calls an event store, and as a tab strategy it titles tabs from session
 * settings. Call only the method that matches the real type of target; the others throw
 * ClassCastException.
 */
package app.listeners;

import android.graphics.ColorSpace;

import androidx.lifecycle.MutableLiveData;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ironsource.b9_2;
import com.ironsource.nd_2;
import com.cynotia.R;
import com.cynotia.data.model.genres.GenresByID;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import colorspace.TransferFunction;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import ui.fragments.TabConfig;

/** Shared callback that applies each of its listener interfaces to {@link #target}. */
public final class MultiCallback implements CastStateListener, SynchronizationGuard.CriticalSection, b9_2.d_2, Action, Consumer, TransferFunction, TabLayoutMediator.TabConfigurationStrategy {
	public final Object target;

    public MultiCallback(Object obj) {
        this.target = obj;
    }

	@Override
	public void a(nd_2 event) {
        com.ironsource.sdk.controller.v_2.j((com.ironsource.sdk.controller.v_2) this.target, event);
    }

	@Override
	public void accept(Object object) {
		((MutableLiveData) this.target).postValue((GenresByID) object);
	}

	@Override
	public double apply(double d) {
		// Target must be an RGB color space; its EOTF maps the encoded value d to linear light.
		return ((ColorSpace.Rgb) ((ColorSpace) this.target)).getEotf().applyAsDouble(d);
	}

	@Override
	public Object execute() {
		return ((EventStore) this.target).H();
	}

	@Override
	public void onCastStateChanged(int i) {
		MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
        if (i == 1) {
            int i2 = MovieDetailsActivity.loadCount;
        }
	}

	@Override
	public void onConfigureTab(TabLayout.Tab tab, int position) {
		TabConfig home = (TabConfig) this.target;
        int is_browsing = home.appSession.getSettings().getEnableBrowse();
        int isNetworks = home.appSession.getSettings().getEnableNetworks();
        int isLanguages = home.appSession.getSettings().getEnableLanguages();
        if (is_browsing == 1) {
            if (position != 0) {
                if (position != 1) {
                    if (position == 2) {
                        if (isLanguages == 1) {
                            tab.setText(R.string.languages);
                        }
                    }
                } else if (isNetworks == 1) {
                    tab.setText(R.string.networks);
                } else if (isLanguages == 1) {
                    tab.setText(R.string.languages);
                }
            } else {
                tab.setText(R.string.browse);
            }
        } else if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position != 3) {
                        if (position == 4) {
                            // getEnableAnime returns a boxed value, so intValue throws
                            // NullPointerException if that setting is null.
                            if (home.appSession.getSettings().getEnableAnime().intValue() == 1 && isNetworks == 1 && isLanguages == 1) {
                                tab.setText(R.string.languages);
                            }
                        }
                    } else if (home.appSession.getSettings().getEnableAnime().intValue() == 1) {
                        if (isNetworks == 1) {
                            tab.setText(R.string.networks);
                        } else if (isLanguages == 1) {
                            tab.setText(R.string.languages);

                        }
                    } else if (isNetworks == 1 && isLanguages != 1) {
                        tab.setText(R.string.networks);
                    } else if (isLanguages == 1) {
                        tab.setText(R.string.languages);
                    }
                } else if (home.appSession.getSettings().getEnableAnime().intValue() == 1) {
                    tab.setText(R.string.animes);
                } else if (isNetworks == 1) {
                    tab.setText(R.string.networks);
                } else if (isLanguages == 1) {
                    tab.setText(R.string.languages);
                }
            } else {
                tab.setText(R.string.series);
            }
        } else {
            tab.setText(R.string.movies);
        }
	}

	@Override
	public void run() {
		// Pushes the player's current request into playback.
		EasyPlexMainPlayer exoPlayer = (EasyPlexMainPlayer) this.target;
        // currentMedia is read each time run executes, not when this callback was created.
        exoPlayer.updatePlayback(exoPlayer.currentMedia);
	}
}
