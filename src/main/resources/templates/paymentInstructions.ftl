<#ftl output_format="HTML">
<div class="payment-instructions" style="page-break-inside: avoid;">
    <div style="border-top: 1px dashed #000;"><img src="${scissors}" alt="" style="width: 5mm; height: 5mm;"/></div>
    <table style="width: 100%;">
        <tr>
            <td class="receipt" style="width: 62mm; vertical-align: top;">
                <h2>${labelPaymentSlip}</h2>
                ${information?no_esc}
                ${amount?no_esc}
                <p>${labelAcceptancePoint}</p>
            </td>
            <td class="payment-part" style="vertical-align: top; border-left: 1px dashed #000;">
                <h2>${labelPaymentPart}</h2>
                <img src="data:image/png;base64,${qrCodeBase64}" alt="" style="width: 46mm; height: 46mm;"/>
                ${information?no_esc}
                ${amount?no_esc}
            </td>
        </tr>
    </table>
</div>
