/*
 * Shows the user's profiles in a three-column grid and lets the user replace a profile's avatar.
 * onCreate injects dependencies and binds the UiState view model. It then loads the profiles off
 * the main thread and hands them to UserProfilesLoadObserver, wiring the buttons and adapter
 * callbacks. onActivityResult takes a returned content Uri, copies it into cacheDir and uploads it
 * as a multipart request with formFieldName and the user id. On success the profiles are fetched
 * again and UserAuthObserver pushes them into the adapter. Only the upload subscription is held in
 * uploadDisposables, which onDestroy clears.
 */
package com.cynotia.ui.users

import analytics.AppUtils
import analytics.SpacingItemDecoration
import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.g_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import bindings.ActivityProfilesSelectionBinding
import com.applovin.impl.a00
import com.applovin.impl.ev_2
import com.appodeal.ads.adapters.iab.unified.m_2
import com.criteo.publisher.k0_2
import com.cynotia.R
import com.cynotia.data.model.auth.UserAuthInfo
import com.cynotia.di.Injectable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import httpclient.FileBody
import httpclient.MultipartPayload
import httpclient.RequestPayload
import httpsupport.ContentTypes
import inject.Injector
import java.io.File
import io.reactivex.android.schedulers.AndroidSchedulers
import app.session.AppSession
import repository.ApiClient
import app.profile.UiState
import app.profile.UserProfilesLoadObserver
import io.reactivex.Observer
import schedulers.IoScheduler

class UserProfiles : AppCompatActivity(), Injectable {
    /**
     * Sent as the name part of the avatar upload; its value when onActivityResult runs is what
     * goes out, and it may still be null.
     */
    var formFieldName: String? = null
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: UiState
    lateinit var binding: ActivityProfilesSelectionBinding
    lateinit var profileAdapter: ProfileListAdapter
    lateinit var userRepository: ApiClient
    lateinit var prefsEditor: SharedPreferences.Editor
    lateinit var authManager: AppSession
    lateinit var settingsStore: AppSession
    lateinit var sessionNavigator: AppSession
    /**
     * Holds only the avatar upload subscription, added in its onSubscribe; the profile loads are
     * not added here.
     */
    private val uploadDisposables = CompositeDisposable()

    public override fun onCreate(savedInstanceState: Bundle?) {
        Injector.inject(this)
        super.onCreate(savedInstanceState)
        binding = g_2.c(R.layout.activity_profiles_selection, this)
        // Bound before the editing check below so the layout and that check see the same UiState.
        binding.setViewModel(viewModel)
        binding.recyclerViewProfiles.setHasFixedSize(true)

        binding.recyclerViewProfiles.layoutManager =
            GridLayoutManager(this, 3)
        // The decoration receives the same 3 as the grid's span count, and a spacing of
        // DEFAULT_FLAGS dp converted to pixels.
        binding.recyclerViewProfiles.addItemDecoration(SpacingItemDecoration(3, AppUtils.dpToPx(this,
            DEFAULT_FLAGS
        )))
        binding.recyclerViewProfiles.adapter = profileAdapter

        // Fetched on the background scheduler and delivered on the main thread, so the observer
        // can touch views.
        userRepository.userApi.getUserProfiles().subscribeOn(
            IoScheduler.background
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(UserProfilesLoadObserver(this))
        binding.closeButton.setOnClickListener(app.click.ActionClickListener(this, 1))
        binding.editButton.setOnClickListener(com.paypal.pyplcheckout.ui.feature.home.customviews.a_2(this, 2))
        binding.doneButton.setOnClickListener(com.facebook.e_2(this, 3))
        binding.addButton.setOnClickListener(m_2(this, 3))
        binding.logoutButton.setOnClickListener(a00(this, 2))
        // Comparing against true makes a false or null editing value fall back to the
        // manage_profiles text.
        if (true == viewModel.editing.get()) {
            viewModel.text.set(getString(R.string.editmod_profiles))
        } else {
            viewModel.text.set(getString(R.string.manage_profiles))
        }
        binding.manageButton.setOnClickListener(app.listeners.DialogClickListener(this, 3))

        // Adapter callbacks are attached after the adapter is set on the RecyclerView.
        profileAdapter.profileClickListener =
            ev_2(this, 4)
        profileAdapter.profileActionListener =
            k0_2(this, 6)
    }

    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is checked; any request code with that result is treated as a returned
        // picture.
        if (resultCode == RESULT_OK) {
            // Both the Intent and its Uri must be non-null, or these assertions throw.
            val pictureUri = data!!.data!!
            // The copy is named after the Uri path's last segment, so a path ending in /42 gives
            // cacheDir/42 and replaces any earlier file of that name.
            val file = File(cacheDir, File(pictureUri.path).name)
            // The nested use blocks close both streams even if the copy throws.
            contentResolver.openInputStream(pictureUri)!!.use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            val requestFile = FileBody(file)
            // An unparsable content type leaves the part without one
            val nameType = try {
                ContentTypes.parse("multipart/form-data")
            } catch (e: IllegalArgumentException) {
                null
            }
            // The name part carries formFieldName with the content type parsed above, or none if
            // parsing failed.
            val name =
                RequestPayload.Factory.create(
                    nameType, formFieldName
                )
            val usernameType = try {
                ContentTypes.parse("multipart/form-data")
            } catch (e: IllegalArgumentException) {
                null
            }
            // The user id is formatted to text, so an id of 42 is sent as the string "42".
            val username =
                RequestPayload.Factory.create(
                    usernameType,
                    String.format(
                        "%s",
                        AppUtils.getUserId(this@UserProfiles)
                    )
                )
            val body = MultipartPayload.Part.create(
                requestFile
            )
            // The upload runs on the IO scheduler and reports on the main thread, where the Toasts
            // are shown.
            userRepository.userApi.uploadAvatar(body, name, username).subscribeOn(
                IoScheduler.io
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(object :
                Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    uploadDisposables.add(d)
                }
                override fun onNext(`object`: Any) {
                    // The cast throws if the response is not a UserAuthInfo; the value itself is
                    // not used further here.
                    `object` as UserAuthInfo
                    Toast.makeText(
                        this@UserProfiles,
                        R.string.profile_updated,
                        Toast.LENGTH_SHORT
                    ).show()
                    // After a successful upload the profile list is fetched again so the adapter
                    // shows the new avatar.
                    userRepository.userApi.getUserProfiles().subscribeOn(
                        IoScheduler.background
                    ).observeOn(
                        AndroidSchedulers.mainThread()
                    ).subscribe(UserAuthObserver(this@UserProfiles))
                }

                override fun onComplete() {
                }

                @SuppressLint("ClickableViewAccessibility")
                override fun onError(e: Throwable) {
                    // A failed upload only shows a message; nothing is retried.
                    Toast.makeText(
                        this@UserProfiles,
                        R.string.profile_update_error,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
        }
    }

    override fun onDestroy() {
        // Clearing disposes the upload subscription before the activity goes away.
        uploadDisposables.clear()
        super.onDestroy()
    }

    /**
     * Applies a fetched profile list to the activity; activity must be non-null when a result
     * arrives, or the assertion throws.
     */
    class UserAuthObserver(val activity: UserProfiles?) : Observer<Any> {
        override fun onSubscribe(d: Disposable) {}

        override fun onNext(`object`: Any) {
            `object` as UserAuthInfo
            activity!!.profileAdapter.setListData(
                `object`.profiles,
                activity,
                activity.authManager,
                activity.userRepository,
                activity.prefsEditor
            )
            // The loader is hidden for any result, but the container and flags change only when
            // profiles exist; an empty list leaves them as they were.
            activity.binding.loader.setVisibility(View.GONE)
            if (!`object`.profiles
                    .isEmpty()
            ) {
                activity.binding.profilesContainer.setVisibility(View.VISIBLE)
                activity.viewModel.listShown.set(true)
                activity.viewModel.addVisible.set(true)
            }
        }

        /**
         * Errors are ignored, so the loader stays visible and the list unchanged.
         */
        override fun onError(e: Throwable) {}
        override fun onComplete() {
        }
    }

    companion object {
        /**
         * Used as the dp spacing handed to SpacingItemDecoration.
         */
        const val DEFAULT_FLAGS = 0
    }
}
