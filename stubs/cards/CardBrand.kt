// Compile-only stand-in for a Stripe SDK internal (the card brand, renamed cards.CardBrand) that only the
// Stripe customer-sheet code in app/selmenix reaches.
package cards

enum class CardBrand { Visa, MasterCard, AmericanExpress, Discover, Unknown }
