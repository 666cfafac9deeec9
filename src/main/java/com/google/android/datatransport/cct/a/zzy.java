package com.google.android.datatransport.cct.a;

import androidx.annotation.Nullable;

/**
 * Network connection info (network type and mobile subtype), the base of zzn.
 */
abstract class zzy {

    enum zzb {
    }

    enum zzc {
    }

    @Nullable
    public abstract zzb zzb();

    @Nullable
    public abstract zzc zzc();

    abstract static class zza {
        public abstract zza zza(@Nullable zzb mobileSubtype);

        public abstract zza zza(@Nullable zzc networkType);

        public abstract zzy zza();
    }
}
