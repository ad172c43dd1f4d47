// Stand-in for the Mobvista ad SDK's floating ad.
package com.mobvista.sdk.model;

public class FloatAd extends AdData {
}
