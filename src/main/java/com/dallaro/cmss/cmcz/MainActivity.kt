package com.dallaro.cmss.cmcz

import android.os.Bundle
import com.dallaro.cmss.cmcz.utils.LoadingPage
import com.facebook.react.ReactActivity

class MainActivity : ReactActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first so the activity is set up before the splash goes over it.
        super.onCreate(savedInstanceState)
        // The splash stays until the JS side closes it through SplashScreen.closeLoadingPage.
        LoadingPage.show(this)
    }
}
