package com.example.samplestickerapp.activity;

import android.app.Activity;

/** The launcher screen; the reminder notification's tap opens it. */
public class SplashActivity extends Activity {
}
