package com.bumptech.glide.load.data;

import app.model.UrlModel;

/**
 * Glide's HttpUrlFetcher under its renamed form: loads a url's stream with the given timeout.
 */
public class l_2 extends HttpUrlFetcher {
    public l_2(UrlModel url, int timeout) {
        super(url, timeout);
    }
}
