package com.ads.msg.data;

import ad.core.overlay.AdRequest;

/** A message-style ad: the request whose ad it shows. */
public class MessageAd {
    private final AdRequest adRequest;

    public MessageAd(AdRequest adRequest) {
        this.adRequest = adRequest;
    }

    public AdRequest getAdRequest() {
        return adRequest;
    }
}
