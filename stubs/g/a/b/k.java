// Stand-in for a third-party scalars converter: hands on to retrofit2's.
package g.a.b;

import retrofit2.Converter;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class k {
    public static Converter.Factory a() {
        return ScalarsConverterFactory.create();
    }
}
