/*
 * Holds a network type and a mobile subtype for a connection, both nullable and fixed once the
 * object is built. The nested Builder collects the two values through chainable setters, and build
 * passes them to the constructor. Two instances are equal when each field matches, with null
 * counting as equal to null. hashCode mixes the same two fields, so equal instances always get
 * equal hashes.
 */
package com.google.android.datatransport.cct.a;

import androidx.annotation.Nullable;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

final class AutoValue_NetworkConnectionInfo extends NetworkConnectionInfo {

  @Nullable private final NetworkConnectionInfo.MobileSubtype mobileSubtype;
  @Nullable private final NetworkConnectionInfo.NetworkType networkType;

  public AutoValue_NetworkConnectionInfo(
      @Nullable NetworkConnectionInfo.NetworkType networkType,
      @Nullable NetworkConnectionInfo.MobileSubtype mobileSubtype) {
    this.networkType = networkType;
    this.mobileSubtype = mobileSubtype;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof NetworkConnectionInfo) {
      // The check is against NetworkConnectionInfo but the cast is to this class, so another
      // NetworkConnectionInfo subclass makes this throw ClassCastException instead of returning
      // false.
      AutoValue_NetworkConnectionInfo that = (AutoValue_NetworkConnectionInfo) other;
      // Each field is checked by its own null test, so a null field matches only a null one, and a
      // set field is compared with equals.
      return (networkType == null
              ? that.networkType == null
              : networkType.equals(that.networkType))
          && (mobileSubtype == null
              ? that.mobileSubtype == null
              : mobileSubtype.equals(that.mobileSubtype));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1 and is multiplied by 1000003 before each field's hash is XORed in, with
    // null adding 0. When both fields are null, int wraparound makes the result -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (networkType == null) ? 0 : networkType.hashCode();
    h$ *= 1000003;
    h$ ^= (mobileSubtype == null) ? 0 : mobileSubtype.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "NetworkConnectionInfo{"
        + "networkType="
        + networkType
        + ", "
        + "mobileSubtype="
        + mobileSubtype
        + "}";
  }

  @Override
  @Nullable
  public NetworkConnectionInfo.MobileSubtype getMobileSubtype() {
    return mobileSubtype;
  }

  @Override
  @Nullable
  public NetworkConnectionInfo.NetworkType getNetworkType() {
    return networkType;
  }

  /**
   * An unset field stays null and is passed to build as null. Each build call returns a new
   * instance holding the builder's current values.
   */
  public static final class Builder extends NetworkConnectionInfo.Builder {
    private NetworkConnectionInfo.MobileSubtype mobileSubtype;
    private NetworkConnectionInfo.NetworkType networkType;

    @Override
    public NetworkConnectionInfo.Builder setMobileSubtype(
        @Nullable NetworkConnectionInfo.MobileSubtype mobileSubtype) {
      this.mobileSubtype = mobileSubtype;
      return this;
    }

    @Override
    public NetworkConnectionInfo.Builder setNetworkType(
        @Nullable NetworkConnectionInfo.NetworkType networkType) {
      this.networkType = networkType;
      return this;
    }

    @Override
    public NetworkConnectionInfo build() {
      return new AutoValue_NetworkConnectionInfo(this.networkType, this.mobileSubtype);
    }
  }
}
