/*
 * Parses reply text into a tree and accepts it only when "code" reads as 0. A missing code counts
 * as -1 and is refused. The ApiException then carries "msg", or "unusable reply" when "msg" is
 * absent.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * Reads a server reply: {"code": 0, ...} when it can be used, else a code and "msg".
 */
public final class JsonTreeParser {

    private JsonTreeParser() {
    }

    public static JsonNode parse(String text) throws ApiException, JsonProcessingException {
        JsonNode node = JsonConverter.MAPPER.readTree(text);
        if (node.path("code").asInt(-1) != 0) {
            throw new ApiException(node.path("msg").asText("unusable reply"));
        }
        return node;
    }
}
