package androidx.databinding;

/**
 * Generated in a real build. DataBindingUtil creates it and it hands every lookup to the app's
 * mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new con.det.com.DataBinderMapperImpl());
    }
}
