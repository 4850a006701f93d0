/*
 * Stand-in for the mapper that the data-binding build step generates for the app
 * (android.databinding.DataBinderMapperImpl): it merges the app's own mapper, found by its name.
 */
package android.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {

    static final String APP_MAPPER = "com.tencent.videocall" + ".DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no data binder mapper " + APP_MAPPER, e);
        }
    }
}
