/*
 * Holds the single ObjectMapper that the app's parsers share, and converts JSON trees that are
 * already parsed into typed objects. Fields are bound directly at any visibility, so entities need
 * no getters or setters. Fields that the target class lacks are ignored.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * Turns JSON trees into the app's entities, field by field; unknown fields are passed over.
 */
public final class JsonConverter {

    /**
     * Public so that JsonTreeParser reads reply text with the same settings.
     */
    public static final ObjectMapper MAPPER = new ObjectMapper()
            .setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private JsonConverter() {
    }

    public static <T> T parseObject(JsonNode node, Class<T> type) throws JsonProcessingException {
        return MAPPER.treeToValue(node, type);
    }

    /**
     * The TypeReference carries the generic element type, such as List<VideoItem>, which a plain
     * Class cannot express.
     */
    public static <T> T parseList(JsonNode node, TypeReference<T> type) throws IOException {
        return MAPPER.readerFor(type).readValue(node);
    }
}
