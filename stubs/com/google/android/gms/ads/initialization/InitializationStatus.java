// Stand-in for the Google Mobile Ads SDK, which is not served here: the status of a start-up with no ad networks.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
