// Stand-in for Retrofit's kotlinx-serialization converter factory under the name ServiceProvider
// uses: hands on to KotlinSerializationConverterFactory.create(json, contentType).
package converter;

import adapters.Config;

import http.ContentType;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

public final class ConverterFactory extends Converter.Factory {
    private final Converter.Factory delegate;

    public ConverterFactory(ContentType contentType, Config config) {
        this.delegate = KotlinSerializationConverterFactory.create(config.json.json, contentType.mediaType);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return delegate.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
