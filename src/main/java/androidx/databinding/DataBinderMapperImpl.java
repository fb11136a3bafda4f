package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by name: it hands each layout on to the app's
 * own mapper, which in turn collects the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Without this mapper DataBindingUtil would find no binding class for any of the app's
        // layouts.
        addMapper(new com.cyvelio.hindibiblelite.DataBinderMapperImpl());
    }
}
