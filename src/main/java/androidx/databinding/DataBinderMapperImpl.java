package androidx.databinding;

/**
 * The mapper that DataBindingUtil instantiates by name (normally generated): it hands each layout
 * to the mapper of the package whose binding classes hold it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.mg.yurao.DataBinderMapperImpl());
    addMapper(new com.mg.translation.DataBinderMapperImpl());
  }
}
