/*
 * Shows a preview of a media title passed in the intent under "movie". It chooses a view model by
 * whether that title has a trailer and by its type, observes the loaded details, and fills the
 * bound layout with the title, rating, overview, genres, a type label and an image. Tapping the
 * trailer view hands the trailer value to a new AdBuilder. The AdBuilder's callback then either
 * shows a quality picker dialog or starts EasyPlexMainPlayer with a PlaybackRequest. The binding
 * is shared state, set in onCreate and cleared in onDestroy, and every UI helper reads it through
 * !!, so they rely on running between those two calls.
 */
package com.cynotia.ui.trailer

import analytics.AppConstants
import analytics.AppUtils
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.a_2
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.trailer.callbacks.TrailerChoiceListener
import app.trailer.callbacks.TrailerDialogListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.criteo.publisher.y0_2
import com.cynotia.R
import com.cynotia.data.local.entity.Media
import com.cynotia.data.model.genres.Genre
import com.cynotia.ui.player.activities.EasyPlexMainPlayer
import com.cynotia.ui.viewmodels.AnimeViewModel
import com.cynotia.ui.viewmodels.MovieDetailViewModel
import com.cynotia.ui.viewmodels.SerieDetailViewModel
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import bindings.UpcomingTitlesOverviewBinding
import app.media.extractor.AdBuilder
import javax.inject.Inject
import app.media.playback.PlaybackRequest
import app.hosts.models.QualityOption
import app.session.AppSession

class TrailerPreviewActivity : AppCompatActivity(), HasAndroidInjector {
    /**
     * Filled by AndroidInjection.inject in onCreate and returned from androidInjector(), which is
     * how HasAndroidInjector exposes this activity's injector to Dagger.
     */
    @JvmField
    @Inject
    var androidInjector: DispatchingAndroidInjector<Any>? = null

    /**
     * Used for all three view models in onCreate; because each ViewModelProvider is scoped to this
     * activity, repeated get calls return the same instance for the activity's lifetime.
     */
    @JvmField
    @Inject
    var viewModelFactory: ViewModelProvider.Factory? = null

    /**
     * Both trailer methods read the current user's token from this session to decide whether
     * AdBuilder.customParameters is replaced.
     */
    @JvmField
    @Inject
    var userSession: AppSession? = null

    /**
     * Set in onCreate from the upcoming_titles_overview layout and cleared in onDestroy; the
     * observers, loadImage, showGenres and showMediaType all write into it.
     */
    @JvmField
    var binding: UpcomingTitlesOverviewBinding? = null

    /**
     * A new AdBuilder is stored here on each trailer request, so only the helper of the latest
     * request is kept.
     */
    @JvmField
    @Inject
    var trailerHelper: AdBuilder? = null

    override fun androidInjector(): DispatchingAndroidInjector<Any>? {
        return androidInjector
    }

    /**
     * The loader is chosen from the incoming Media. A non-null trailer sends it to the movie view
     * model whatever its type; otherwise type "1" goes to the anime view model and any other type
     * to the series one. For example, a Media with type "1" and a trailer still loads through
     * loadMovie.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory, userSession and
        // trailerHelper are already set when the rest of onCreate uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.upcoming_titles_overview)
        // The same window configuration is applied again in onWindowFocusChanged whenever focus
        // returns.
        AppUtils.configureWindow(this, true, 0)
        AppUtils.applyWindowStyle(this)


        // Only the id, trailer and type of this Media are read here; everything shown on screen
        // comes from the copy the view model loads.
        val mediaData: Media? = intent.getParcelableExtra("movie")

        // All three view models are created up front, although each branch below observes only one
        // of them.
        val viewModelMovieDetail = ViewModelProvider(this, viewModelFactory!!).get(MovieDetailViewModel::class.java)
        val viewModelSerieDetail = ViewModelProvider(this, viewModelFactory!!).get(SerieDetailViewModel::class.java)
        val viewModelAnime = ViewModelProvider(
            this,
            viewModelFactory!!
        ).get(AnimeViewModel::class.java)

        if (mediaData?.trailer != null) {
            viewModelMovieDetail.loadMovie(mediaData!!.id)
            // This observer shows media.title, while the anime and series observers show
            // media.name. media.trailer is passed twice: once as the URL to resolve and once as
            // poster, which onError hands straight to the player as its URL.
            viewModelMovieDetail.media.observe(this) { movie: Media? ->
                movie?.let { media ->
                    if (media.genres != null) {
                        showGenres(media.genres)
                    }
                    showMediaType(media)
                    binding!!.titleView.text = media.title
                    binding!!.rating.text = media.voteAverage.toString()
                    binding!!.desc.text = media.overview
                    // Glide is asked to load only when an image URL exists; without one the image
                    // view keeps whatever the layout gave it.
                    if (media.image != null) loadImage(media.image!!)
                    binding!!.trailer.setOnClickListener {
                        playYoutubeTrailer(media.trailer, media.title, media.image, media.trailer)
                    }
                }
            }
        } else if (mediaData!!.type == "1") {
            // Reached only when the incoming Media has no trailer and its type is "1". The trailer
            // view gets a click listener here only if the loaded details carry a trailer.
            viewModelAnime.loadAnimeDetails(mediaData!!.id)
            viewModelAnime.animeDetailMutableLiveData.observe(this) { anime: Media? ->
                anime?.let { media ->
                    if (media.genres != null) {
                        showGenres(media.genres)
                    }
                    showMediaType(media)
                    binding!!.titleView.text = media.name
                    binding!!.rating.text = media.voteAverage.toString()
                    binding!!.desc.text = media.overview
                    if (media.image != null) loadImage(media.image!!)
                    if (media.trailer != null) {
                        binding!!.trailer.setOnClickListener {
                            playYoutubeTrailer(media.trailer, media.name, media.image, media.trailer)
                        }
                    }
                }
            }
        } else {

            // Reached for any incoming Media without a trailer whose type is not "1", with the
            // same trailer guard as the anime branch.
            viewModelSerieDetail.loadMediaDetails(mediaData!!.id)
            viewModelSerieDetail.media.observe(this) { serie: Media? ->
                serie?.let { media ->
                    if (media.genres != null) {
                        showGenres(media.genres)
                    }
                    showMediaType(media)
                    binding!!.titleView.text = media.name
                    binding!!.rating.text = media.voteAverage.toString()
                    binding!!.desc.text = media.overview
                    if (media.image != null) loadImage(media.image!!)
                    if (media.trailer != null) {
                        binding!!.trailer.setOnClickListener {
                            playYoutubeTrailer(media.trailer, media.name, media.image, media.trailer)
                        }
                    }
                }
            }

        }
    }

    /**
     * Loads the URL as a bitmap, center-cropped into imageView with a cross-fade.
     * DiskCacheStrategy.ALL keeps both the fetched data and the transformed result in Glide's disk
     * cache.
     */
    fun loadImage(url: String) {
        // The request uses this activity, so Glide ties it to this activity's lifecycle,
        // not to the application.
        Glide.with(this)
            .asBitmap()
            .load(url)
            .centerCrop()
            .transition(BitmapTransitionOptions.withCrossFade())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding!!.imageView)
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onDestroy()
     */
    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding releases this activity's view hierarchy once it is destroyed; the
        // helpers that use binding!! must not run after this point.
        binding = null
    }

    /**
     * Joins the genre names with ", ", adding no separator after the last index. For example,
     * names Action, Drama and Horror give "Action, Drama, Horror". A null or empty list sets the
     * text to an empty string.
     */
    fun showGenres(genres: List<Genre>?) {
        var genrez: String? = ""
        if (genres != null) for (i in genres.indices) {
            if (genres[i] != null) {
                // Whether a separator is added depends on the position in the list, not on how
                // many names have been appended so far.
                genrez = if (i == genres.size - 1) {
                    genrez + genres[i].name
                } else {
                    genrez + genres[i].name + ", "
                }
            }
        }
        binding!!.genres.text = genrez
    }

    /**
     * With check true, the URL is resolved through AdBuilder, and the callback either shows a
     * quality dialog or plays the first option. With check false, the URL goes straight to the
     * player. Both playing paths call finish(), unlike playYoutubeTrailer.
     */
    @SuppressLint("StaticFieldLeak")
    fun playTrailer(url: String?, title: String?, image: String?, check: Boolean) {
        var url = url
        if (check) {

            // A value without "youtube" in it is treated as a bare video id and prefixed with the
            // YouTube watch URL; a value that already contains "youtube" is kept as is.
            if (!url!!.contains("youtube")) url = "https://www.youtube.com/watch?v=$url"
            val finalUrl = url
            trailerHelper = AdBuilder(this)
            // customParameters and appKey are set on AdBuilder itself, not on this instance. When the token
            // is null or y0_2.g returns true, customParameters keeps whatever value it had before.
            if (userSession!!.currentUser()!!.token != null) if (!y0_2.g(userSession)) AdBuilder.customParameters =
                    a_2.e(userSession, trailerHelper)
            AdBuilder.appKey = AppConstants.APP_KEY
            // The callback is assigned before resolve starts the lookup.
            trailerHelper!!.callback = object : TrailerDialogOwner(this@TrailerPreviewActivity) {
                // hasStreams true lets the user pick among the options in a dialog; false plays
                // the url of the first option directly, with no dialog.
                override fun onQualitiesLoaded(list: ArrayList<QualityOption>?, hasStreams: Boolean) {
                    if (hasStreams) {
                        if (list != null) {
                            // Labels are filled in list order, so the index the dialog reports on
                            // a tap matches the position of the chosen entry in list.
                            var mQualities = Array<CharSequence?>(list.size) { null }
                            for (i in list.indices) {
                                mQualities[i] = list[i].quality
                            }

                            val mAlertDialogBuilder = AlertDialog.Builder(
                                this@TrailerPreviewActivity,
                                R.style.MyAlertDialogTheme
                            )
                            mAlertDialogBuilder.setTitle(getString(R.string.select_qualities))
                            mAlertDialogBuilder.setCancelable(true)
                            // Inside this object, `this` is the TrailerDialogOwner callback rather
                            // than the activity; the listener reaches the activity through its
                            // activity field and gets the full list, title and image.
                            mAlertDialogBuilder.setItems(
                                mQualities,
                                TrailerDialogListener(
                                    this,
                                    title,
                                    list,
                                    image
                                )
                            )
                            val mDialog = mAlertDialogBuilder.create()
                            mDialog.show()
                        } else Toast.makeText(this@TrailerPreviewActivity, "NULL", Toast.LENGTH_SHORT).show()
                    } else {
                        val videoPlayer = Intent(
                            this@TrailerPreviewActivity,
                            EasyPlexMainPlayer::class.java
                        )
                        // The request carries the title, the first option's URL and the image;
                        // every other argument is null or zero.
                        videoPlayer.putExtra(
                            "easyplex_media_key",
                            PlaybackRequest.create(
                                "4",
                                null,
                                null,
                                "trailer",
                                title,
                                list!![0].url,
                                image,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                0,
                                null,
                                null,
                                0,
                                0,
                                null,
                                null,
                                0f,
                                null,
                                null,
                                0
                            )
                        )
                        startActivity(videoPlayer)
                        // finish() removes this preview from the back stack, so leaving the player
                        // does not return to it.
                        finish()
                    }
                }

                // A failed lookup does nothing in this path, and the preview stays open.
                override fun onError() {}
            }
            trailerHelper!!.resolve(finalUrl)

        } else {
            // The url is passed to the player unchanged, with no YouTube rewriting and no lookup.
            val videoPlayer = Intent(this, EasyPlexMainPlayer::class.java)
            videoPlayer.putExtra(
                "easyplex_media_key",
                PlaybackRequest.create(
                    "4",
                    null,
                    null,
                    "trailer",
                    title,
                    url,
                    image,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    0,
                    0,
                    null,
                    null,
                    0f,
                    null,
                    null,
                    0
                )
            )
            startActivity(videoPlayer)
            finish()
        }
    }

    /**
     * Follows the same lookup flow as playTrailer's check branch, with three differences: it uses
     * TrailerChoiceListener, never finishes this activity, and on error plays poster instead.
     * Called from onCreate, poster holds the raw trailer value. So for a trailer of "abc123",
     * resolve gets the full watch URL, but after an error the player receives "abc123".
     */
    fun playYoutubeTrailer(url: String?, title: String?, image: String?, poster: String?) {
        var url = url

        if (!url!!.contains("youtube")) url = "https://www.youtube.com/watch?v=$url"
        val finalUrl = url
        trailerHelper = AdBuilder(this)
        // Same rule as in playTrailer: the static customParameters is replaced only when the user has a
        // token and y0_2.g returns false.
        if (userSession!!.currentUser()!!.token != null) if (!y0_2.g(userSession)) AdBuilder.customParameters =
                a_2.e(userSession, trailerHelper)
        AdBuilder.appKey = AppConstants.APP_KEY
        // The callback must be in place before resolve is called at the end of this method.
        trailerHelper!!.callback = object : TrailerActions(this@TrailerPreviewActivity) {
            override fun onQualitiesLoaded(list: ArrayList<QualityOption>?, hasStreams: Boolean) {
                if (hasStreams) {
                    if (list != null) {
                        var mQualities = Array<CharSequence?>(list.size) { null }
                        for (i in list.indices) {
                            mQualities[i] = list[i].quality
                        }

                        val mAlertDialogBuilder = AlertDialog.Builder(
                            this@TrailerPreviewActivity,
                            R.style.MyAlertDialogTheme
                        )
                        mAlertDialogBuilder.setTitle(getString(R.string.select_qualities))
                        mAlertDialogBuilder.setCancelable(true)
                        mAlertDialogBuilder.setItems(
                            mQualities,
                            TrailerChoiceListener(
                                this,
                                title,
                                list,
                                image
                            )
                        )
                        val mDialog = mAlertDialogBuilder.create()
                        mDialog.show()
                    } else Toast.makeText(this@TrailerPreviewActivity, "NULL", Toast.LENGTH_SHORT).show()
                } else {
                    val videoPlayer = Intent(
                        this@TrailerPreviewActivity,
                        EasyPlexMainPlayer::class.java
                    )
                    videoPlayer.putExtra(
                        "easyplex_media_key",
                        PlaybackRequest.create(
                            "4",
                            null,
                            null,
                            "trailer",
                            title,
                            list!![0].url,
                            image,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            0,
                            null,
                            null,
                            0,
                            0,
                            null,
                            null,
                            0f,
                            null,
                            null,
                            0
                        )
                    )
                    // The activity stays open, so leaving the player returns to this preview.
                    startActivity(videoPlayer)
                }
            }

            // On failure, the unresolved poster value is played directly as the trailer's URL,
            // with the same title and image.
            override fun onError() {
                val videoPlayer =
                    Intent(this@TrailerPreviewActivity, EasyPlexMainPlayer::class.java)
                videoPlayer.putExtra(
                    "easyplex_media_key",
                    PlaybackRequest.create(
                        "4",
                        null,
                        null,
                        "trailer",
                        title,
                        poster,
                        image,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        null,
                        null,
                        0f,
                        null,
                        null,
                        0
                    )
                )
                startActivity(videoPlayer)
            }
        }
        trailerHelper!!.resolve(finalUrl)

    }


    /**
     * Reapplies the window configuration each time the window regains focus, for example after the
     * quality dialog is dismissed or the user returns from the player.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            AppUtils.configureWindow(this, true, 0)
        }
    }

    /**
     * Type "1" takes precedence; otherwise a non-null name means SERIE and a null name means
     * MOVIE. The label therefore follows the loaded Media's fields, not the branch of onCreate
     * that loaded it.
     */
    fun showMediaType(media: Media) {
        if (media.type == "1") {
            binding!!.mediaType.text = "ANIME"
        } else {
            if (media.name != null) {
                binding!!.mediaType.text = "SERIE"
            } else binding!!.mediaType.text = "MOVIE"
        }
    }

    /** The quality lookup's callback in playTrailer; its quality dialog reaches the activity through it. */
    abstract class TrailerDialogOwner(@JvmField val activity: TrailerPreviewActivity) : AdBuilder.ActionCallback

    /** The quality lookup's callback in playYoutubeTrailer; its quality dialog reaches the activity through it. */
    abstract class TrailerActions(@JvmField val activity: TrailerPreviewActivity) : AdBuilder.ActionCallback
}
