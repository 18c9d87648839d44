// Stand-in for PayPal Checkout's currency codes.
package com.paypal.checkout.createorder;

public enum CurrencyCode { USD, EUR, GBP, CAD, AUD, JPY, BRL, MXN, INR, CHF, SEK, NOK, DKK, PLN, CZK, HUF, ILS, NZD, PHP, SGD, THB, TWD, HKD, RUB, MYR }
