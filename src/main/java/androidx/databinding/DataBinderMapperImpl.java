/*
 * Registers the app package's own binding mapper into the merged mapper, so its layouts resolve
 * through this one entry point.
 */
package androidx.databinding;

/** The app-wide mapper that DataBindingUtil loads; normally generated per app. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.alrolix.mfrlb.DataBinderMapperImpl());
    }
}
