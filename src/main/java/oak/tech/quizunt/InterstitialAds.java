/*
 * Loads a single interstitial ad and shows it as soon as loading completes. viewInterstialads
 * initializes Mobile Ads with the app id from resources, creates the ad with the unit id from
 * resources, starts the load, and attaches a listener whose onAdLoaded calls displayInterstitial.
 * Failures during setup are caught and ignored.
 */
package oak.tech.quizunt;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class InterstitialAds {

    private InterstitialAd interstitial;

    public InterstitialAds() {

    }

    public void viewInterstialads(Context context){

        try{
            MobileAds.initialize(context,context.getString(R.string.admob_app_id));

            AdRequest adRequest = new AdRequest.Builder().build();

            interstitial = new InterstitialAd(context);
            interstitial.setAdUnitId(context.getString(R.string.admob_interstitial_id));
            interstitial.loadAd(adRequest);

            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    displayInterstitial();
                }
            });
        }catch (Exception e){

        }
    }

    /**
     * Call this only after viewInterstialads has run, because interstitial is null before that.
     * The isLoaded check makes a call on an unfinished load do nothing.
     */
    public void displayInterstitial() {
        // If the ad is ready, show it, if not just continue.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }

    }

}
