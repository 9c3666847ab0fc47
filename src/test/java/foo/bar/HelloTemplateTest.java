/*
 * Tests the template proxy: render flushing versus renderNoFlush, rendering to a string, building
 * the proxy from its path through a template manager, reflective construction of an
 * implementation, and a proxy rendering only once.
 */
package foo.bar;

import static org.junit.Assert.*;

import java.io.BufferedWriter;
import java.io.StringWriter;

import org.jamon.AbstractTemplateImpl;
import org.jamon.BasicTemplateManager;
import org.junit.Test;

public class HelloTemplateTest
{
  private static final String TEXT = "Hello, World!\n";

  @Test
  public void renderFlushes()
  throws Exception
  {
    StringWriter out = new StringWriter();
    // A BufferedWriter keeps text until it is flushed, so the text showing up proves that render
    // flushed it.
    new HelloTemplate().render(new BufferedWriter(out));
    assertEquals(TEXT, out.toString());
  }

  @Test
  public void renderNoFlushLeavesFlushingToTheCaller()
  throws Exception
  {
    StringWriter out = new StringWriter();
    BufferedWriter writer = new BufferedWriter(out);
    new HelloTemplate().renderNoFlush(writer);
    // The buffer has not been flushed, so the StringWriter is still empty.
    assertEquals("", out.toString());
    writer.flush();
    assertEquals(TEXT, out.toString());
  }

  @Test
  public void rendererGivesTheText()
  {
    assertEquals(TEXT, new HelloTemplate().makeRenderer().asString());
  }

  @Test
  public void managerBuildsTheProxyFromItsPath()
  throws Exception
  {
    // The path names the template class with slashes, and the result is cast back to the proxy
    // type.
    StringWriter out = new StringWriter();
    ((HelloTemplate) new BasicTemplateManager().constructProxy("/foo/bar/HelloTemplate")).render(out);
    assertEquals(TEXT, out.toString());
  }

  @Test
  public void constructImplNeedsTheConstructor()
  {
    assertTrue(new HelloTemplate().constructImpl(HelloTemplateImpl.class) instanceof HelloTemplateImpl);
    // AbstractTemplateImpl lacks the constructor the lookup needs, so the checked
    // NoSuchMethodException comes back wrapped as the cause of a RuntimeException.
    assertTrue(assertThrows(RuntimeException.class, () -> new HelloTemplate().constructImpl(AbstractTemplateImpl.class)).getCause() instanceof NoSuchMethodException);
    // An unchecked exception, here from a null class, is rethrown unchanged.
    assertThrows(NullPointerException.class, () -> new HelloTemplate().constructImpl(null));
  }

  @Test(expected = IllegalStateException.class)
  public void proxyRendersOnce()
  throws Exception
  {
    HelloTemplate template = new HelloTemplate();
    template.render(new StringWriter());
    // The first render uses up the proxy, so this second call is the one expected to throw.
    template.render(new StringWriter());
  }
}
