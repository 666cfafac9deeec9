package com.google.android.datatransport.cct.a;

import androidx.annotation.Nullable;

/**
 * Immutable value holding an optional network type and mobile subtype; either may be null.
 */
final class zzn extends zzy {

  @Nullable private final zzy.zzb zzb;
  @Nullable private final zzy.zzc zza;

  public zzn(
      @Nullable zzy.zzc networkType,
      @Nullable zzy.zzb mobileSubtype) {
    this.zza = networkType;
    this.zzb = mobileSubtype;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof zzy) {
      // The check is against zzy but the cast is to zzn, so a different zzy subclass makes this
      // throw ClassCastException instead of returning false.
      zzn that = (zzn) other;
      return (zza == null
              ? that.zza == null
              : zza.equals(that.zza))
          && (zzb == null
              ? that.zzb == null
              : zzb.equals(that.zzb));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Null fields hash as 0, so a value with both fields null hashes to 1000003 * 1000003 in int
    // arithmetic.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (zza == null) ? 0 : zza.hashCode();
    h$ *= 1000003;
    h$ ^= (zzb == null) ? 0 : zzb.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "NetworkConnectionInfo{"
        + "networkType="
        + zza
        + ", "
        + "mobileSubtype="
        + zzb
        + "}";
  }

  @Override
  @Nullable
  public zzy.zzb zzb() {
    return zzb;
  }

  @Override
  @Nullable
  public zzy.zzc zzc() {
    return zza;
  }

  /**
   * Mutable builder; fields left unset stay null and pass straight into the built value.
   */
  public static final class zza extends zzy.zza {
    private zzy.zzb zzb;
    private zzy.zzc zza;

    @Override
    public zzy.zza zza(
        @Nullable zzy.zzb mobileSubtype) {
      this.zzb = mobileSubtype;
      return this;
    }

    @Override
    public zzy.zza zza(
        @Nullable zzy.zzc networkType) {
      this.zza = networkType;
      return this;
    }

    @Override
    public zzy zza() {
      return new zzn(this.zza, this.zzb);
    }
  }
}
