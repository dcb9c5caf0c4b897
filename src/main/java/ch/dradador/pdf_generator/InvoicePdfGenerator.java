package ch.dradador.pdf_generator;

import ch.dradador.commons.reference_data.LanguageRD;
import ch.dradador.pdf_generator.helpers.Library;
import ch.dradador.pdf_generator.models.InvoiceModel;
import ch.dradador.pdf_generator.models.PaymentInstructionsAmountModel;
import ch.dradador.pdf_generator.models.PaymentInstructionsInformationModel;
import ch.dradador.pdf_generator.models.PaymentInstructionsModel;

import com.itextpdf.html2pdf.HtmlConverter;

import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.Base64;
import java.util.Objects;

/**
 * Renders FreeMarker templates from the classpath and converts the invoice HTML to PDF. Each
 * instance is bound to one language.
 */
public class InvoicePdfGenerator {


    private final Library library;
    private final Configuration templateLoader;
    private String scissors = null;

    /**
     * Private constructor.
     *
     * @param language The language.
     */
    private InvoicePdfGenerator(final LanguageRD language, final Configuration templateLoader) {

        this.library = new Library(language);
        this.templateLoader = templateLoader;
    }

    /**
     * Returns an instance of this class bound to a specific language.
     *
     * @param language The language.
     * @return The new instance.
     */
    public static InvoicePdfGenerator with(final LanguageRD language) {

        // Every call to with builds its own configuration. Templates are resolved under
        // /templates/ on the classpath and read as UTF-8.
        final Configuration templateLoader = new Configuration(Configuration.VERSION_2_3_30);
        templateLoader.setClassForTemplateLoading(InvoicePdfGenerator.class, "/templates/");
        templateLoader.setDefaultEncoding("UTF-8");

        return new InvoicePdfGenerator(language, templateLoader);
    }

    /**
     * Renders invoice.ftl with the model and converts the HTML to a PDF. The whole document is
     * held in memory in the returned stream. Template errors arrive as a RuntimeException.
     */
    public ByteArrayOutputStream generateLoanInstalment(final InvoiceModel invoiceModel) {

        final String html = this.renderTemplate("invoice.ftl", invoiceModel);

        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        // generate the PDF-file
        HtmlConverter.convertToPdf(html, outputStream);

        return outputStream;
    }

    /**
     * Loads the scissors GIF on the first call and keeps it as a data URI, so later calls on this
     * instance reuse the cached string. If the resource is missing, a RuntimeException is thrown.
     */
    private String getScissorSymbol() {

        // If there is already the needed String, return that.
        if (this.scissors != null) {

            return this.scissors;
        }

        final byte[] scissorsData;
        try (final InputStream inputStream = InvoicePdfGenerator.class.getResourceAsStream("/templates/assets/scissors.gif")) {

            if (Objects.isNull(inputStream)) {

                throw new IOException("The input-stream is NULL.");
            }

            // Reads to the end, as available() and a single read may give fewer bytes than the file.
            scissorsData = inputStream.readAllBytes();
        } catch (IOException exception) {

            throw new RuntimeException("Could not load resource.", exception);
        }

        final String encoded = Base64.getEncoder().encodeToString(scissorsData);
        // With the data-URI prefix, the template can use the string directly as an image source,
        // with no separate file lookup.
        this.scissors = "data:image/gif;base64," + encoded;
        return this.scissors;
    }

    public String renderPaymentInstructions(final PaymentInstructionsModel paymentInstructionsModel) {

        // Must run before rendering, because the template reads the scissors symbol from the
        // model. This changes the caller's model.
        paymentInstructionsModel.setScissors(getScissorSymbol());
        return this.renderTemplate("paymentInstructions.ftl", paymentInstructionsModel);
    }

    /**
     * Renders a template.
     *
     * @param templateName The name of the template to render.
     * @param model        The model for the template.
     * @return The rendered template as a String.
     */
    private String renderTemplate(final String templateName, final Object model) {

        final Template template;
        final StringWriter stringWriter;
        try {

            // Lookup and processing errors are both wrapped unchecked, so callers of the public
            // render methods never handle checked exceptions.
            template = templateLoader.getTemplate(templateName);
            stringWriter = new StringWriter();
            template.process(model, stringWriter);
        } catch (TemplateException | IOException exception) {

            throw new RuntimeException("The template could not be rendered.", exception);
        }

        return stringWriter.toString();
    }

    /**
     * Renders the template for the payment instructions information part.
     *
     * @param model The payment instructions information model.
     * @return The rendered template part.
     */
    public String renderPaymentInstructionsInformation(final PaymentInstructionsInformationModel model) {

        return this.renderTemplate("paymentInstructions_information.ftl", model);
    }

    /**
     * Renders the template for the payment instructions amount part.
     *
     * @param model The payment instructions amount model.
     * @return The rendered template part.
     */
    public String renderPaymentInstructionsAmount(final PaymentInstructionsAmountModel model) {

        return this.renderTemplate("paymentInstructions_amount.ftl", model);
    }
}
