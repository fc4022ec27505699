/*
 * Walks every nested class of R by reflection and checks each field's id: no id may repeat across
 * classes, the top byte must be 0x7f, and bits 16–23 must match within a class and differ between
 * classes.
 */
package pe.obravan.diamond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueInPackage0x7fWithOneTypeBytePerClass() throws Exception {
        Map<Integer, String> owners = new HashMap<>();
        // Records which class first claimed each type byte, so a later class reusing it fails.
        Map<Integer, String> typeOwners = new HashMap<>();
        Class<?>[] types = R.class.getDeclaredClasses();
        assertTrue("R has no resource types", types.length > 0);
        for (Class<?> type : types) {
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                String previous = owners.put(id, name);
                assertTrue(name + " repeats the id of " + previous, previous == null);
                assertEquals(name + " is outside package 0x7f", 0x7f, id >>> 24);
                // For example, 0x7f030001 gives a type byte of 0x03.
                int thisType = (id >>> 16) & 0xff;
                if (typeByte == null) {
                    typeByte = thisType;
                    String other = typeOwners.put(typeByte, type.getSimpleName());
                    assertTrue(type.getSimpleName() + " shares its type byte with " + other, other == null);
                }
                assertEquals(name + " has another type byte than its class", (int) typeByte, thisType);
            }
            // A nested class with no fields leaves typeByte null and fails here.
            assertNotNull(type.getSimpleName() + " holds no ids", typeByte);
        }
    }
}
