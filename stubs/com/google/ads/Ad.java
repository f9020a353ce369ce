// Stand-in for the ad service's Ad: what an ad callback is about. No ad service is reached.
package com.google.ads;

/**
 * Declares no methods, unlike the real Ad, which declares loadAd and setAdListener.
 */
public interface Ad {
}
