/*
 * Supplies the template body: renderNoFlush writes one fixed greeting line, and the constructor
 * hands the manager and data to the base class.
 */
package foo.bar;

import java.io.IOException;
import java.io.Writer;

import org.jamon.AbstractTemplateImpl;
import org.jamon.TemplateManager;

public class HelloTemplateImpl extends AbstractTemplateImpl implements HelloTemplate.Intf
{
  public HelloTemplateImpl(final TemplateManager p_templateManager, final HelloTemplate.ImplData p_implData)
  {
    super(p_templateManager, p_implData);
  }

  @Override
  public void renderNoFlush(final Writer jamonWriter)
  throws IOException
  {
    // Nothing is flushed here, so buffered output stays pending until the caller flushes it.
    jamonWriter.write("Hello, World!\n");
  }
}
