package app.flags

/**
 * Class that encapsulates all supported feature flags and their value.
 */
public class FeatureFlags internal constructor(
  public val flags: Set<FeatureFlag<Any>>,
  map:  Map<FeatureFlag<Any>, Any>,
)
{
  // Own copy of the given values, so later changes to the caller's map are not seen here.
  private val map: LinkedHashMap<FeatureFlag<Any>, Any> = LinkedHashMap<FeatureFlag<Any>, Any>().apply {
    // LinkedHashMap keeps the iteration order of the given map.
    for ((flag, value) in map) put(flag, value)
  }

  public companion object
  {
    // Shared instance holding no flags and no values.
    public val EMPTY: FeatureFlags = FeatureFlags(emptySet(), emptyMap())
  }
}
