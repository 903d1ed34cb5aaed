/*
 * Checks by reflection that each nested class of R holds only public static int fields whose top
 * byte is 0x7f, whose upper 16 bits match per class but differ between classes, and whose values
 * never repeat.
 */
package com.sellerex.books32555;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsAreWellFormedAndUnique() throws Exception {
    Class<?>[] classes = R.class.getDeclaredClasses();
    assertEquals(8, classes.length);
    Set<Integer> types = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> c : classes) {
      Field[] fields = c.getDeclaredFields();
      // The first field's upper 16 bits set the class's expected prefix; a class with no fields
      // would throw here.
      int type = fields[0].getInt(null) >>> 16;
      assertTrue(c.getSimpleName(), types.add(type));
      for (Field f : fields) {
        String name = c.getSimpleName() + "." + f.getName();
        int mods = f.getModifiers();
        assertTrue(name, Modifier.isPublic(mods) && Modifier.isStatic(mods) && f.getType() == int.class);
        int id = f.getInt(null);
        assertEquals(name, 0x7f, id >>> 24);
        assertEquals(name, type, id >>> 16);
        // The set spans all classes, so duplicates across classes also fail.
        assertTrue(name, ids.add(id));
      }
    }
  }
}
