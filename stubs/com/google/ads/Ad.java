// Stand-in for the legacy ad SDK's Ad type (com.google.ads), which no package registry serves.
package com.google.ads;

/** Whatever shows an ad: here only AdView. */
public interface Ad {
}
