package com.cynotia

import a9.i_2
import analytics.AppConstants
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import com.amazon.aps.ads.util.adview.h_2
import com.applovin.sdk.AppLovinSdk
import com.criteo.publisher.n0_2
import com.criteo.publisher.x0_2
import com.criteo.publisher.y0_2
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.cynotia.di.AppInjector
import com.stringcare.library.SC
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.vungle.warren.Vungle
import com.vungle.warren.error.VungleException
import com.vungle.warren.z_2
import com.wortise.ads.WortiseSdk
import dagger.android.DispatchingAndroidInjector
import java.util.ArrayList
import javax.inject.Inject
import k1.f_2
import app.media.extractor.AdBuilder
import notification.NotificationHelper
import app.session.AppSession
import support.ContextHolder

open class EasyPlexApp : x5.b_2(), gp.a_2 {

    @Inject
    lateinit var appSession: AppSession

    @Inject
    lateinit var injector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var editor : SharedPreferences.Editor

    @Inject
    lateinit var startMessage: String

    @Inject
    lateinit var adRendererListDefault: AdBuilder

    final override fun b(): DispatchingAndroidInjector<Any> {
        AppInjector.init(this)
        return injector
    }


    final override fun onCreate() {
        // Runs before super.onCreate() and injection. Listeners already queued in SC.b are
        // notified once SC.a is set.
        SC.a = com.stringcare.library.a_2(this)
        val listeners = SC.b
        if (!listeners.isEmpty()) {
            for (listener in listeners as ArrayList<pj.a_2>) {
                listener.a()
            }
        }
        super.onCreate()
        // Must run before any @Inject field below is read. Reading a lateinit field earlier throws
        // UninitializedPropertyAccessException.
        AppInjector.init(this)
        if (appSession.getSettings().getCustomParameters() != null && !y0_2.g(appSession)){
            AdBuilder.customParameters = android.support.v4.media.a_2.e(appSession, adRendererListDefault)
        }

        AdBuilder.appKey = AppConstants.APP_KEY
        // Only the value 1 enables this, so any other value leaves ContextHolder.context unset.
        if (appSession.getSettings().getEnableContextHolder() == 1){
            ContextHolder.context = applicationContext
        }
        nz.a_2.a.f("Creating EasyPlex Application")
        nz.a_2.a.f(startMessage)
        // The ad SDK calls below read appContext, and Vungle.init dereferences it with !!.
        // getSignature also throws if it runs before this assignment.
        appContext = applicationContext

        if (appSession.getSettings().getEnableDownload() == 1) {
            // Double-checked locking. The second check inside synchronized stops two threads that
            // both passed the first check from creating two instances.
            if (NotificationHelper.instance == null) {
                synchronized(NotificationHelper::class.java) {
                    if (NotificationHelper.instance == null) {
                        NotificationHelper.instance = NotificationHelper(this)
                    }
                }
            }
            val helper = NotificationHelper.instance!!
            // Create notification channels for Oreo and higher:
            if (Build.VERSION.SDK_INT >= 26) {
                val list = ArrayList<NotificationChannel>()
                cw.a_2.e()
                val context = helper.context
                list.add(k1.e_2.a(context.getText(R.string.Default)))
                cw.a_2.e()
                val channel = f_2.a(context.getString(R.string.foreground_notification))
                com.google.android.gms.ads.internal.util.a_2.c(channel)
                list.add(channel)
                cw.a_2.e()
                list.add(com.google.android.gms.internal.ads.a_2.a(context.getText(R.string.download_running)))
                cw.a_2.e()
                list.add(com.bykv.vk.openvk.component.video.a.d.e_2.b(context.getText(R.string.pending)))
                cw.a_2.e()
                list.add(i_2.a(context.getText(R.string.finished)))
                helper.notificationManager.createNotificationChannels(list)
            }
            val disposable = helper.storage.database.dao().observeAll()
                .subscribeOn(dr.a_2.b)
                .observeOn(pp.a_2.a())
                .subscribe(n0_2(helper, 6), h_2(8), yp.h_2.INSTANCE)
            // The subscription is kept in helper.disposables so it can be disposed together with
            // the helper's other subscriptions.
            helper.disposables.b(disposable)
        }

        remoteConfig.a().addOnCompleteListener(x0_2(this))

        // Any one of the three AdMob formats being enabled is enough to initialize MobileAds.
        if (appSession.getSettings().getAdMobEnabled() == 1 || appSession.getSettings().getAdMobInterstitialEnabled() == 1 || appSession.getSettings().getAdMobRewardEnabled() == 1){
            MobileAds.initialize(appContext,gf.a_2())
        }

        if (appSession.getSettings().getFacebookAdId() != null){
            AudienceNetworkAds.initialize(appContext)
        }
        if (appSession.getSettings().getVungleAppId() != null){
            val appID: String? = appSession.getSettings().getVungleAppId()
            Vungle.init(appID, appContext!!,VungleInitCallback())
        }
        if (appSession.getSettings().getUnityGameId() != null){
            UnityAds.initialize(
                appContext,
                appSession.getSettings().getUnityGameId(),
                false,
                UnityInitCallback()
            )
        }
        // AppLovin starts if any format flag is 1 or a native id is set. The mediation provider is
        // assigned before initializeSdk.
        if (appSession.getSettings().getApplovinBannerEnabled() == 1 ||  appSession.getSettings().getApplovinInterstitialEnabled() == 1 || appSession.getSettings().getApplovinNativeId()  != null
            || appSession.getSettings().getApplovinRewardEnabled() == 1){
            AppLovinSdk.getInstance(appContext).mediationProvider= "max"
            AppLovinSdk.initializeSdk(appContext,g2.n0_2())
        }
        if (appSession.getSettings().getWortiseAppKey() != null){
            WortiseSdk.initialize(this, appSession.getSettings().getWortiseAppKey())
        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var appContext: Context? = null

        @JvmStatic
        fun getSignature(): String? {
            var sign: String? = null
            try {
                val info = appContext!!.packageManager
                    .getPackageInfo(
                        "com.cynotia",
                        PackageManager.GET_SIGNATURES
                    )
                // Only the last signature is kept. sign stays null on NameNotFoundException or an
                // empty array, while a null signatures array throws NullPointerException, which is
                // not caught here.
                for (signature in info.signatures!!) {
                    sign = signature.toCharsString()
                }
            } catch (e1: PackageManager.NameNotFoundException) {
                e1.printStackTrace()
            }
            return sign
        }
    }

    /**
     * All callback bodies are empty, so Vungle and Unity init results and errors are ignored.
     */
    class VungleInitCallback : z_2 {
        override fun a(exception: VungleException?) {
        }

        override fun b(PlacementID: String?) {
        }


        override fun onSuccess() {
        }
    }

    class UnityInitCallback : IUnityAdsInitializationListener {
        override fun onInitializationComplete() {
        }

        override fun onInitializationFailed(
            error: UnityAds.UnityAdsInitializationError?,
            message: String?
        ) {
        }
    }

}
