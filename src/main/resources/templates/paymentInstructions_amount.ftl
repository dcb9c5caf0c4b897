<#ftl output_format="HTML">
<table class="amount">
    <tr><th>${labelCurrency}</th><th>${labelAmount}</th></tr>
    <tr><td>${currency}</td><td>${amount}</td></tr>
</table>
