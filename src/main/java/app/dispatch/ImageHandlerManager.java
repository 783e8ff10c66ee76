/*
 * Shows a promotional image card on one of several screens, chosen by an activity string, using
 * settings held in AppConfig. When AppConfig reports loaded as 0, showImageCard hands every view
 * to requestImage. requestImage decrypts an endpoint from a string resource with decryptToken and
 * queues an ApiRequest whose PromoCardBinder is given those same views. Otherwise showImageCard
 * fills the views directly from the stored settings. The shared instance keeps the context, the
 * decrypted link and the timer flag between calls, so requestImage must set the context before
 * decryptToken can run, and timerActive carries over when a later call matches neither timer mode.
 */
package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.appcompat.widget.ResponseDispatcher;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.zenvatro.zenvatroApp.R;

import app.buy.ApiRequest;
import app.converter.ClickDispatcher;
import app.promo.card.PromoCardBinder;
import cache.CacheKey;
import cache.KeyProvider;

import java.io.File;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * One process-wide instance, reached through getInstance, hands itself to the ClickDispatcher,
 * ApiRequest, PromoCardBinder and ResponseDispatcher objects it builds.
 */
public final class ImageHandlerManager {
    /**
     * Holds the endpoint decrypted by requestImage; it is empty before the first request and is
     * empty again whenever decryption fails.
     */
    public String imageLink = "";
    public static ImageHandlerManager instance = null;
    /**
     * Replaced with a fresh loader bound to the current context on every requestImage call.
     */
    public ImageLinkLoader linkLoader;
    /**
     * Assigned only in requestImage; decryptToken reads it before its try block, so decryptToken
     * needs requestImage to have run first or it throws a NullPointerException.
     */
    public Context context;
    /**
     * Set true in Timer mode and false in noTimer mode; any other timerMode keeps the value from
     * an earlier call, and that value decides whether the main title shows timerTitle or
     * mainTitle.
     */
    public boolean timerActive = false;
    /**
     * Passed unchanged to startCountdown; it starts at 0 and nothing in this class assigns it.
     */
    public long timerValue = 0;
    /**
     * Lazily creates the shared instance on the first call and returns that same object on every
     * later call.
     */
    public static ImageHandlerManager getInstance() {
        if (instance == null) {
            instance = new ImageHandlerManager();
        }
        return instance;
    }
    /**
     * Fills one promo card for the screen named by activity, updating the card, timer row and
     * texts in place; imageCallback is only used on the requestImage path.
     */
    public void showImageCard(Context context, CardView cardViewGlobal, RelativeLayout imageCardView, String activity,
                              ImageView ImageViewGlobal, TextView txtMainTitleGlobal, TextView txtSecondTitleGlobal,
                              TextView txtDetailsGlobal, TextView txtDescriptionGlobal,
                              LinearLayout expireTime, TextSwitcher hourTextView, TextSwitcher minuteTextView,
                              TextSwitcher secondTextView, ImageCallback imageCallback) {
        Log.i("jordan", "ImageHandlerManager come1".concat(activity));
        // A loaded value of 0 sends the whole call, with every view and the callback, to
        // requestImage; any other value builds the card from AppConfig fields already stored.
        if (AppConfig.getInstance().loaded == 0) {
            Log.i("jordan", "ImageHandlerManager come2".concat(activity));
            requestImage(context, cardViewGlobal, imageCardView, activity, ImageViewGlobal, txtMainTitleGlobal, txtSecondTitleGlobal, txtDetailsGlobal, txtDescriptionGlobal, expireTime, hourTextView, minuteTextView, secondTextView, imageCallback);
        } else {
            Log.i("jordan", "ImageHandlerManager come3 :".concat(activity));
            // Only these three purchase statuses show a card; for any other status the method
            // changes no view and sets no click listener.
            if (AppConfig.getInstance().purchaseStatus.equals("nakharide") || AppConfig.getInstance().purchaseStatus.equals("kamtarAzYeHafte") || AppConfig.getInstance().purchaseStatus.equals("ghablanKharide")) {
                // The card is hidden first and only made visible below when the screen's media
                // type is img or gif; an enabled screen with another media type still gets its
                // texts set but stays hidden.
                cardViewGlobal.setVisibility(View.GONE);
                if (AppConfig.getInstance().timerMode.equals("Timer")) {
                    timerActive = true;
                    expireTime.setVisibility(View.VISIBLE);

                    CountdownTimerSingleton countdownTimerSingleton = CountdownTimerSingleton.getInstance(context);
                    // The switchers are handed over before the countdown starts so that it writes
                    // into this screen's views.
                    countdownTimerSingleton.setTextViews(hourTextView, minuteTextView, secondTextView);
                    CountdownTimerSingleton.getInstance(context).startCountdown(timerValue);
                } else if (AppConfig.getInstance().timerMode.equals("noTimer")) {
                    expireTime.setVisibility(View.GONE);
                    timerActive = false;
                    // Converts 105 dp to pixels for this display, e.g. at a density of 2.0 the
                    // card height becomes 210 px.
                    int heightxx = (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            105,
                            cardViewGlobal.getContext().getResources().getDisplayMetrics()
                    );
                    ViewGroup.LayoutParams params = cardViewGlobal.getLayoutParams();
                    params.height = heightxx;
                    cardViewGlobal.setLayoutParams(params);
                }
                // An empty backgroundColor keeps the layout's own background; otherwise the value
                // is stored without the hash, e.g. FF8800 becomes #FF8800, and Color.parseColor
                // throws IllegalArgumentException on text it cannot parse.
                if (!AppConfig.getInstance().backgroundColor.equals("")) {
                    imageCardView.setBackgroundColor(Color.parseColor("#" + AppConfig.getInstance().backgroundColor));
                }
                // One disk cache strategy from KeyProvider serves every screen branch below.
                CacheKey cacheKey = KeyProvider.defaultKey;
                // The six screen names follow with identical steps, differing only in which
                // enabled flags, media type, image URL and details field they read; an activity
                // string matching none of them leaves the card hidden.
                if (activity.equals("hadaf")) {
                    // Either the primary or the secondary flag equal to 1 enables the card for
                    // this screen.
                    if (AppConfig.getInstance().hadafEnabled == 1 || AppConfig.getInstance().hadafEnabledSecondary == 1) {
                        if (timerActive) {
                            txtMainTitleGlobal.setText(AppConfig.getInstance().timerTitle);
                        } else {
                            txtMainTitleGlobal.setText(AppConfig.getInstance().mainTitle);
                        }
                        // Only nakharide switches to the not-purchased texts; kamtarAzYeHafte and
                        // ghablanKharide both get the regular secondTitle and description.
                        if (AppConfig.getInstance().purchaseStatus.equals("nakharide")) {
                            txtSecondTitleGlobal.setText(AppConfig.getInstance().secondTitleNotPurchased);
                            txtDescriptionGlobal.setText(AppConfig.getInstance().descriptionNotPurchased);
                        } else {
                            txtSecondTitleGlobal.setText(AppConfig.getInstance().secondTitle);
                            txtDescriptionGlobal.setText(AppConfig.getInstance().description);
                        }
                        if (AppConfig.getInstance().hadafMediaType.equals("img")) {
                            cardViewGlobal.setVisibility(View.VISIBLE);
                            // skipMemoryCache(true) makes every call load from the disk cache or
                            // the network instead of reusing a decoded image kept in memory.
                            Glide.with(context).load(AppConfig.getInstance().hadafImageUrl).diskCacheStrategy(cacheKey).skipMemoryCache(true).into(ImageViewGlobal);
                        } else if (AppConfig.getInstance().hadafMediaType.equals("gif")) {
                            cardViewGlobal.setVisibility(View.VISIBLE);
                            // asGif asks Glide to decode an animated GIF, so the URL in this
                            // branch has to point at GIF data to load.
                            Glide.with(context).asGif().load(AppConfig.getInstance().hadafImageUrl).diskCacheStrategy(cacheKey).skipMemoryCache(true).into(ImageViewGlobal);
                        }
                        txtDetailsGlobal.setText(AppConfig.getInstance().hadafDetails);
                    } else {
                        // A disabled screen only hides the card; the views keep whatever texts
                        // they held before.
                        cardViewGlobal.setVisibility(View.GONE);
                    }
                } else if (activity.equals("tordevik")) {
                    if (AppConfig.getInstance().tordevikEnabled == 1 || AppConfig.getInstance().tordevikEnabledSecondary == 1) {
                        if (timerActive) {
                            txtMainTitleGlobal.setText(AppConfig.getInstance().timerTitle);
                        } else {
                            txtMainTitleGlobal.setText(AppConfig.getInstance().mainTitle);
                        }
                        if (AppConfig.getInstance().purchaseStatus.equals("nakharide")) {
                            txtSecondTitleGlobal.setText(AppConfig.getInstance().secondTitleNotPurchased);
                            txtDescriptionGlobal.setText(AppConfig.getInstance().descriptionNotPurchased);
                        } else {
                            txtSecondTitleGlobal.setText(AppConfig.getInstance().secondTitle);
                            txtDescriptionGlobal.setText(AppConfig.getInstance().description);
                        }
                        if (AppConfig.getInstance().tordevikMediaType.equals("img")) {
                            cardViewGlobal.setVisibility(View.VISIBLE);
                            Glide.with(context).load(AppConfig.getInstance().tordevikImageUrl).diskCacheStrategy(cacheKey).skipMemoryCache(true).into(ImageViewGlobal);
                        } else if (AppConfig.getInstance().tordevikMediaType.equals("gif")) {
                            cardViewGlobal.setVisibility(View.VISIBLE);
                            Glide.with(context).asGif().load(AppConfig.getInstance().tordevikImageUrl).diskCacheStrategy(cacheKey).skipMemoryCache(true).into(ImageViewGlobal);
                        }
                        txtDetailsGlobal.setText(AppConfig.getInstance().tordevikDetails);
                    } else {
                        cardViewGlobal.setVisibility(View.GONE);
                    }
                } else if (activity.equals("food")) {
                    if (AppConfig.getInstance().foodEnabled == 1 || AppConfig.getInstance().foodEnabledSecondary == 1) {
                        if (timerActive) {
                            txtMainTitleGlobal.setText(AppConfig.getInstance().timerTitle);
                        } else {
                            txtMainTitleGlobal.setText(AppConfig.getInstance().mainTitle);
                        }
                        if (AppConfig.getInstance().purchaseStatus.equals("nakharide")) {
                            txtSecondTitleGlobal.setText(AppConfig.getInstance().secondTitleNotPurchased);
                            txtDescriptionGlobal.setText(AppConfig.getInstance().descriptionNotPurchased);
                        } else {
                            txtSecondTitleGlobal.setText(AppConfig.getInstance().secondTitle);
                            txtDescriptionGlobal.setText(AppConfig.getInstance().description);
                        }
                        if (AppConfig.getInstance().foodMediaType.equals("img")) {
                            cardViewGlobal.setVisibility(View.VISIBLE);
                            Glide.with(context).load(AppConfig.getInstance().foodImageUrl).diskCacheStrategy(cacheKey).skipMemoryCache(true).into(ImageViewGlobal);
                        } else if (AppConfig.getInstance().foodMediaType.equals("gif")) {
                            cardViewGlobal.setVisibility(View.VISIBLE);
                            Glide.with(context).asGif().load(AppConfig.getInstance().foodImageUrl).diskCacheStrategy(cacheKey).skipMemoryCache(true).into(ImageViewGlobal);
                        }
                        txtDetailsGlobal.setText(AppConfig.getInstance().foodDetails);
                    } else {
                        cardViewGlobal.setVisibility(View.GONE);
                    }
                } else if (activity.equals("ghamshomar")) {
                    if (AppConfig.getInstance().ghamshomarEnabled == 1 || AppConfig.getInstance().ghamshomarEnabledSecondary == 1) {
                        if (timerActive) {
                            txtMainTitleGlobal.setText(AppConfig.getInstance().timerTitle);
                        } else {
                            txtMainTitleGlobal.setText(AppConfig.getInstance().mainTitle);
                        }
                        if (AppConfig.getInstance().purchaseStatus.equals("nakharide")) {
                            txtSecondTitleGlobal.setText(AppConfig.getInstance().secondTitleNotPurchased);
                            txtDescriptionGlobal.setText(AppConfig.getInstance().descriptionNotPurchased);
                        } else {
                            txtSecondTitleGlobal.setText(AppConfig.getInstance().secondTitle);
                            txtDescriptionGlobal.setText(AppConfig.getInstance().description);
                        }
                        if (AppConfig.getInstance().ghamshomarMediaType.equals("img")) {
                            cardViewGlobal.setVisibility(View.VISIBLE);
                            Glide.with(context).load(AppConfig.getInstance().ghamshomarImageUrl).diskCacheStrategy(cacheKey).skipMemoryCache(true).into(ImageViewGlobal);
                        } else if (AppConfig.getInstance().ghamshomarMediaType.equals("gif")) {
                            cardViewGlobal.setVisibility(View.VISIBLE);
                            Glide.with(context).asGif().load(AppConfig.getInstance().ghamshomarImageUrl).diskCacheStrategy(cacheKey).skipMemoryCache(true).into(ImageViewGlobal);
                        }
                        txtDetailsGlobal.setText(AppConfig.getInstance().ghamshomarDetails);
                    } else {
                        cardViewGlobal.setVisibility(View.GONE);
                    }
                } else if (activity.equals("regime")) {
                    if (AppConfig.getInstance().regimeEnabled == 1 || AppConfig.getInstance().regimeEnabledSecondary == 1) {
                        if (timerActive) {
                            txtMainTitleGlobal.setText(AppConfig.getInstance().timerTitle);
                        } else {
                            txtMainTitleGlobal.setText(AppConfig.getInstance().mainTitle);
                        }
                        if (AppConfig.getInstance().purchaseStatus.equals("nakharide")) {
                            txtSecondTitleGlobal.setText(AppConfig.getInstance().secondTitleNotPurchased);
                            txtDescriptionGlobal.setText(AppConfig.getInstance().descriptionNotPurchased);
                        } else {
                            txtSecondTitleGlobal.setText(AppConfig.getInstance().secondTitle);
                            txtDescriptionGlobal.setText(AppConfig.getInstance().description);
                        }
                        if (AppConfig.getInstance().regimeMediaType.equals("img")) {
                            cardViewGlobal.setVisibility(View.VISIBLE);
                            Glide.with(context).load(AppConfig.getInstance().regimeImageUrl).diskCacheStrategy(cacheKey).skipMemoryCache(true).into(ImageViewGlobal);
                        } else if (AppConfig.getInstance().regimeMediaType.equals("gif")) {
                            cardViewGlobal.setVisibility(View.VISIBLE);
                            Glide.with(context).asGif().load(AppConfig.getInstance().regimeImageUrl).diskCacheStrategy(cacheKey).skipMemoryCache(true).into(ImageViewGlobal);
                        }
                        txtDetailsGlobal.setText(AppConfig.getInstance().regimeDetails);
                    } else {
                        cardViewGlobal.setVisibility(View.GONE);
                    }

                } else if (activity.equals("main")) {
                    // The main screen follows the same rules as the branches above, reading the
                    // main-prefixed fields.
                    if (AppConfig.getInstance().mainEnabled == 1 || AppConfig.getInstance().mainEnabledSecondary == 1) {
                        if (timerActive) {
                            txtMainTitleGlobal.setText(AppConfig.getInstance().timerTitle);
                        } else {
                            txtMainTitleGlobal.setText(AppConfig.getInstance().mainTitle);
                        }
                        if (AppConfig.getInstance().purchaseStatus.equals("nakharide")) {
                            txtSecondTitleGlobal.setText(AppConfig.getInstance().secondTitleNotPurchased);
                            txtDescriptionGlobal.setText(AppConfig.getInstance().descriptionNotPurchased);
                        } else {
                            txtSecondTitleGlobal.setText(AppConfig.getInstance().secondTitle);
                            txtDescriptionGlobal.setText(AppConfig.getInstance().description);
                        }
                        if (AppConfig.getInstance().mainMediaType.equals("img")) {
                            cardViewGlobal.setVisibility(View.VISIBLE);
                            Glide.with(context).load(AppConfig.getInstance().mainImageUrl).diskCacheStrategy(cacheKey).skipMemoryCache(true).into(ImageViewGlobal);
                        } else if (AppConfig.getInstance().mainMediaType.equals("gif")) {
                            cardViewGlobal.setVisibility(View.VISIBLE);
                            Glide.with(context).asGif().load(AppConfig.getInstance().mainImageUrl).diskCacheStrategy(cacheKey).skipMemoryCache(true).into(ImageViewGlobal);
                        }
                        txtDetailsGlobal.setText(AppConfig.getInstance().mainDetails);
                    } else {
                        cardViewGlobal.setVisibility(View.GONE);
                    }
                }
                // Attached for any activity value, including when the card stays hidden;
                // ClickDispatcher receives this instance along with the value 7.
                imageCardView.setOnClickListener(new ClickDispatcher(7, this));
            }
        }
    }


    /**
     * Fetches card data from the server when settings are not yet loaded, or reports straight back
     * through imageCallback when there is no network.
     */
    public void requestImage(Context context, CardView cardViewGlobal, RelativeLayout imageCardView, String activity,
                             ImageView ImageViewGlobal, TextView txtMainTitleGlobal, TextView txtSecondtitleGlobal,
                             TextView txtDetailsGlobal, TextView txtDescriptionGlobal, LinearLayout expireTime,
                             TextSwitcher hourTextView, TextSwitcher minuteTextView, TextSwitcher secondTextView,
                             ImageCallback imageCallback) {
        // Must be assigned before decryptToken runs two lines below, since that method reads
        // this.context for resources and SharedPreferences.
        this.context = context;
        linkLoader = new ImageLinkLoader(context);
        // The resource holds the hex ciphertext of the request link; if the stored key is missing
        // or decryption fails, imageLink becomes empty and the request is still built with that
        // empty link.
        imageLink=context.getResources().getString(R.string.name57);
        imageLink = decryptToken(imageLink);
        Log.i("jordanandjordan", "RequestForImageClassLink: " + imageLink);
        boolean networkOk;
        ConnectivityManager connectivityManager = (ConnectivityManager)
                this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Only a null active network counts as offline; a non-null NetworkInfo is accepted without
        // checking whether it is connected.
        networkOk = networkInfo != null;
        if (networkOk) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("token", context.MODE_PRIVATE);
            // Null when no token has been saved; it is passed to ApiRequest as is.
            String token = sharedPreferences.getString("token", null);
            // PromoCardBinder is given every view that showImageCard fills directly, and
            // ResponseDispatcher wraps imageCallback together with the value 27.
            ApiRequest request = new ApiRequest(this, this.imageLink, new PromoCardBinder(this,cardViewGlobal,expireTime, context,hourTextView,minuteTextView,secondTextView,imageCardView,activity,txtMainTitleGlobal,txtSecondtitleGlobal,txtDescriptionGlobal,ImageViewGlobal,txtDetailsGlobal), new ResponseDispatcher(this, imageCallback, 27), activity, context, token);
            // Adds the request to the object returned by getDatabase and returns without waiting
            // for any response.
            ActionDispatcher.getInstance(this.context).getDatabase().add(request);

        } else {
            // When offline, imageCallback is notified at once and no view is changed here.
            imageCallback.update();
        }
    }

    // Decrypts a hex-encoded RSA ciphertext with the private key stored under "tokenp"; returns "" on failure
    public String decryptToken(String message) {
        Context context=this.context;
        File root = new File(Environment.getExternalStorageDirectory()+ "/db");
        File profile = new File(root, "temp");
        String encryptedToken=context.getResources().getString(R.string.name20)+context.getResources().getString(R.string.name21)+
                context.getResources().getString(R.string.name22)+context.getResources().getString(R.string.name23);
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("token", context.MODE_PRIVATE);
        // The Base64 PKCS#8 private key comes from the token preferences; when it is absent, the
        // default empty string makes the method return an empty string without attempting
        // decryption.
        encryptedToken = sharedPreferences.getString("tokenp", "");
        String decryptedMessage = "";
        if (!encryptedToken.equals("")) {
            try {
                // The message is parsed as one base-16 number, e.g. 1F0A gives the bytes 0x1F
                // 0x0A; a null or non-hex message throws inside the try and leaves the result
                // empty.
                BigInteger bigIntData = new BigInteger(message, 16);
                byte[] data = bigIntData.toByteArray();
                // Flag 0 is Base64.DEFAULT, which tolerates line breaks in the stored key text.
                byte[] decodedPrivateKey = Base64.decode(encryptedToken, 0);
                PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(decodedPrivateKey);
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                PrivateKey privateKey = keyFactory.generatePrivate(keySpec);
                // The transformation is just the algorithm name RSA, so the mode and padding are
                // the security provider's defaults and must match how the message was encrypted.
                Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
                cipher.init(Cipher.DECRYPT_MODE, privateKey);
                byte[] decryptedBytes = cipher.doFinal(data);
                // The bytes become text using the platform default charset, which is UTF-8 on
                // Android.
                decryptedMessage = new String(decryptedBytes);
            } catch (Exception e) {
                // Any failure, whether bad hex, a malformed key or wrong padding, is only printed,
                // so decryptedMessage keeps its empty starting value.
                e.printStackTrace();
            }
        }
        return decryptedMessage;
    }
}
