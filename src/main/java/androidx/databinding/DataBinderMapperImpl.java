package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new solnoria.ir.taxi.DataBinderMapperImpl());
    }
}
