/*
 * Checks the two shared Jackson mappers: the common one accepts loose JSON and omits nulls, and
 * the snake-case one maps firstName to first_name in both directions.
 */
package pro.elbebex.core.base.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.ObjectMapper;

import pro.elbebex.core.base.example.Person;

class ObjectMapperHolderTest {

    @Test
    void commonMapperIsLenientAndLeavesNullsOut() throws Exception {
        ObjectMapper mapper = ObjectMapperHolder.getCommonObjectMapper();
        // Unquoted and single-quoted field names both parse, and the unknown field is ignored
        // instead of failing.
        assertEquals("Ann", mapper.readValue("{firstName: 'Ann', 'unknown': 1}", Person.class).getFirstName());
        // The null id of an unsaved Person is left out.
        assertEquals("{\"firstName\":\"Ann\"}", mapper.writeValueAsString(new Person("Ann")));
        // An object with no properties serializes to empty braces instead of throwing.
        assertEquals("{}", mapper.writeValueAsString(new Object()));
    }

    @Test
    void snakeCaseMapperWritesAndReadsSnakeCase() throws Exception {
        ObjectMapper mapper = ObjectMapperHolder.getSnakeCaseObjectMapper();
        assertEquals("{\"first_name\":\"Ann\"}", mapper.writeValueAsString(new Person("Ann")));
        assertEquals("Bea", mapper.readValue("{\"first_name\": \"Bea\"}", Person.class).getFirstName());
    }
}
