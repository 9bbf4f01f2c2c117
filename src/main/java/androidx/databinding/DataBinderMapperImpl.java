package androidx.databinding;

/**
 * Generated per app by the data-binding compiler; DataBindingUtil creates it in its static
 * initializer. It merges the app's mapper, which in turn brings in the base adapters' mapper
 * through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brivevel.mtq.DataBinderMapperImpl());
  }
}
