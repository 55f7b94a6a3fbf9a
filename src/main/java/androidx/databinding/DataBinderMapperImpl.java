package androidx.databinding;

/**
 * The app-side mapper that DataBindingUtil creates: it joins the app's own mapper (and, through its
 * dependencies, the adapters' one) to the data binding runtime. A Gradle build would generate it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cytalix.cloudclassroom.DataBinderMapperImpl());
    }
}
