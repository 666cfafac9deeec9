/*
 * Builds the Gson instance that Retrofit uses to convert JSON, configured here rather than through
 * the module, which is only null-checked.
 */
package team.fenix.aln.parvareshafkar.Network;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Objects;

public final class NetModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetModule module;

  public NetModule_ProvideGsonFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static NetModule_ProvideGsonFactory create(NetModule module) {
    return new NetModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(NetModule instance) {
    Objects.requireNonNull(instance);
    GsonBuilder builder = new GsonBuilder();
    // Maps Java field names such as userName to JSON keys such as user_name.
    builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    // Only fields marked with @Expose are serialized or deserialized; any other field is skipped
    // and keeps its default value after parsing.
    builder.excludeFieldsWithoutExposeAnnotation();
    return Preconditions.checkNotNull(builder.create(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
