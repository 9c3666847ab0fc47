/*
 * Acts as the proxy for a Jamon template, holding its template manager and an empty data object.
 * Each render asks the manager to build the implementation for this proxy, casts it to Intf and
 * writes through it, then calls reset. render flushes the writer afterwards and renderNoFlush does
 * not. makeRenderer wraps render for callers that expect a Renderer.
 */
package foo.bar;

import java.io.IOException;
import java.io.Writer;

import org.jamon.AbstractRenderer;
import org.jamon.AbstractTemplateImpl;
import org.jamon.AbstractTemplateProxy;
import org.jamon.Renderer;
import org.jamon.TemplateManager;
import org.jamon.annotations.Template;

@Template(signature="B8C1FD7E374752F9C0E4C4E200B7BDF1")
public class HelloTemplate extends AbstractTemplateProxy
{
  protected interface Intf extends AbstractTemplateProxy.Intf
  {
    void renderNoFlush(final Writer jamonWriter)
    throws IOException;
  }
  public static class ImplData extends AbstractTemplateProxy.ImplData
  {
  }

  public HelloTemplate(final TemplateManager p_templateManager)
  {
    super(p_templateManager);
  }

  public HelloTemplate()
  {
    super("/foo/bar/HelloTemplate");
  }

  @Override
  protected HelloTemplate.ImplData makeImplData()
  {
    return new HelloTemplate.ImplData();
  }

  @Override
  public HelloTemplate.ImplData getImplData()
  {
    return (HelloTemplate.ImplData) super.getImplData();
  }

  public AbstractTemplateImpl constructImpl(final Class<? extends AbstractTemplateImpl> p_class)
  {
    try
    {
      // The implementation class needs a public constructor taking exactly (TemplateManager,
      // ImplData). Checked reflection failures are wrapped in RuntimeException, while runtime
      // exceptions pass through unchanged.
      return p_class.getConstructor(TemplateManager.class, HelloTemplate.ImplData.class).newInstance(getTemplateManager(), getImplData());
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  protected AbstractTemplateImpl constructImpl()
  {
    return new HelloTemplateImpl(getTemplateManager(), getImplData());
  }

  public Renderer makeRenderer()
  {
    return new AbstractRenderer()
    {
      @Override
      public void renderTo(final Writer jamonWriter)
      throws IOException
      {
        // Delegates to render, so output from the renderer is always flushed.
        HelloTemplate.this.render(jamonWriter);
      }
    };
  }

  public void render(final Writer jamonWriter)
  throws IOException
  {
    renderNoFlush(jamonWriter);
    jamonWriter.flush();
  }

  public void renderNoFlush(final Writer jamonWriter)
  throws IOException
  {
    ((Intf) getTemplateManager().constructImpl(this)).renderNoFlush(jamonWriter);
    // reset runs only when rendering returns normally, because an IOException skips it.
    reset();
  }
}
