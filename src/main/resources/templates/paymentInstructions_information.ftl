<#ftl output_format="HTML">
<div class="information">
    <h3>${labelPayableTo}</h3>
    <p>${accountNumber}<br/>${creditor.name}<br/>${creditor.addressLine1}<br/>${creditor.addressLine2}</p>
    <h3>${labelReferenceNumber}</h3>
    <p>${referenceNumber}</p>
    <h3>${labelDepositFor}</h3>
    <p>${debtor.name}<br/>${debtor.addressLine1}<br/>${debtor.addressLine2}</p>
    <h3>${labelPayBy}</h3>
    <p>${payByDate}</p>
</div>
