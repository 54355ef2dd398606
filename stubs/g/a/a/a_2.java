// Stand-in for a third-party JSON converter: hands on to retrofit2's gson converter.
package g.a.a;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

public class a_2 {
    public static Converter.Factory a() {
        return GsonConverterFactory.create();
    }
}
