package com.example.samplestickerapp;

/** The Retrofit service that Appl creates; no endpoints are called yet. */
public interface ApiService {
}
