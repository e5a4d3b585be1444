// Stand-in for the maker's shared payment binding (payment.PaymentBinding), the store repository's
// source as the payment flow reads it. Nothing implements it: billing is not rebuilt.
package payment

interface PaymentBinding
