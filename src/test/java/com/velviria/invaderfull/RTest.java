/*
 * Reflectively checks that every field in R's nested classes holds an id unique across R, with top
 * byte 0x7f and second byte matching its class's first field.
 */
package com.velviria.invaderfull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsAreUniqueAndGroupedByType() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // The first field sets the expected type byte, so an empty nested class would throw
            // here.
            int typeByte = (fields[0].getInt(null) >> 16) & 0xff;
            for (Field f : fields) {
                int id = f.getInt(null);
                String name = type.getSimpleName() + "." + f.getName();
                assertTrue(name + " repeats an id", seen.add(id));
                // For example, 0x7f020001 gives 0x7f from the unsigned shift, and (id >> 16) &
                // 0xff gives type byte 0x02.
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                assertEquals(name + " type byte", typeByte, (id >> 16) & 0xff);
            }
        }
    }
}
