// Stand-in for the class the data-binding compiler generates in the app: the mapper that
// DataBindingUtil loads by name. It merges the app's own mapper, which brings in its dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Registering the app's mapper here lets binding lookups reach its layouts.
   */
  DataBinderMapperImpl() {
    addMapper(new uk.co.torrevik.onexp.DataBinderMapperImpl());
  }
}
