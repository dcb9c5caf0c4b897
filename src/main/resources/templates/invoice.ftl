<#ftl output_format="HTML">
<!DOCTYPE html>
<html>
<head>
    <meta charset="UTF-8"/>
    <title>${title}</title>
    <style>
        @page { size: A4; margin: 15mm; }
        body { font-family: sans-serif; font-size: 10pt; }
        table.positions { width: 100%; border-collapse: collapse; }
        table.positions th, table.positions td { text-align: left; border-bottom: 1px solid #999; padding: 1mm; }
        h2 { font-size: 12pt; } h3 { font-size: 8pt; margin: 2mm 0 0; } .information p { margin: 0 0 1mm; }
    </style>
</head>
<body>
<p class="creditor">${creditor.name}<br/>${creditor.addressLine1}<br/>${creditor.addressLine2}</p>
<p class="debtor">${debtor.name}<br/>${debtor.addressLine1}<br/>${debtor.addressLine2}</p>
<p>${city}, ${date}</p>
<h1>${title}</h1>
<p>${informationText}</p>
<table class="positions">
    <tr><th>${positions.column1.label}</th><th>${positions.column2.label}</th><th>${positions.column3.label}</th></tr>
    <#list positions.positions as position>
    <tr><td>${position.nr}</td><td>${position.label}</td><td>${position.amount}</td></tr>
    </#list>
</table>
<p>${footerText}</p>
<#if paymentInstructions??>${paymentInstructions?no_esc}</#if>
</body>
</html>
