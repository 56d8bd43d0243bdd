/*
 * Holds two process-wide Jackson mappers that a static block configures once; callers share the
 * same instances, so changing their settings affects every user.
 */
package pro.elbebex.core.base.utils;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.SerializationFeature;

public class ObjectMapperHolder {

    private static final ObjectMapper commonObjectMapper = new ObjectMapper();
    private static final ObjectMapper snakeCaseObjectMapper;

    static {

        // Allows serializing objects with no properties, accepts unquoted field names and single
        // quotes, ignores unknown JSON fields and leaves out null values.
        commonObjectMapper.disable(SerializationFeature.FAIL_ON_EMPTY_BEANS);
        commonObjectMapper.configure(JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES, true);
        commonObjectMapper.configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true);
        commonObjectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        commonObjectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);

        // Copied after configuration so the snake case mapper inherits all these settings, while
        // its naming change does not touch the common mapper.
        snakeCaseObjectMapper = commonObjectMapper.copy();
        snakeCaseObjectMapper.setPropertyNamingStrategy(PropertyNamingStrategies.SNAKE_CASE);
    }


    public static ObjectMapper getSnakeCaseObjectMapper() {
        return snakeCaseObjectMapper;
    }

    public static ObjectMapper getCommonObjectMapper() {
        return commonObjectMapper;
    }

}
