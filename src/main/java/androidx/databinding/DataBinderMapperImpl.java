/*
 * Hands every binding lookup to the app's own mapper by adding it to the merged mapper when this
 * mapper is created.
 */
package androidx.databinding;

// The mapper DataBindingUtil loads by this name: the app's own layouts.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new flc.ast.DataBinderMapperImpl());
    }
}
