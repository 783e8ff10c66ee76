package com.bumptech.glide.load.data;

/** A data fetcher under its renamed form; implementations hand on to a real Glide DataFetcher. */
public interface e_2 {
}
