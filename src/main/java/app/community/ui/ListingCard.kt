// Own class written from its caller (MarketplaceListContent, one card per listing): a marketplace listing's card.
package app.community.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.zalrolix.kcommunity.network.MarketplaceListing

/**
 * A listing's card: title, price, seller and details, then its actions, each answering in [message] (the
 * marketplace header's notice): "Buy / contact" buys (ListingUpdateAction kind 0), "Contact seller" sends the
 * enquiry (kind 1), "Bid" (auction listings) bids (MarketplaceListingAction kind 1), Follow/Unfollow
 * (MarketplaceListingAction kind 0, labelled by ItemCardContent kind 6); the last two reload [listings].
 */
class ListingCard(
    private val listing: MarketplaceListing,
    private val scope: zb.c_2,
    private val container: AppContainer,
    private val message: o0.y0_2<Any?>,
    private val listings: o0.y0_2<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : jb.f_2<Any?, Any?, Any?, Any?> {
    // Lazy items (ComposableLambdaImpl) call their block as a (scope, Composer, changed) function.
    private val item: @Composable (Any?) -> Unit = { this(it) }
    /**
     * Casting item to a three-argument function lets the lazy list's call reach invoke, with the
     * item scope as its only argument.
     */
    @Suppress("UNCHECKED_CAST")
    override fun e(p1: Any?, p2: Any?, p3: Any?): Any? = (item as jb.f_2<Any?, Any?, Any?, Any?>).e(p1, p2, p3)

    @Composable
    operator fun invoke(@Suppress("UNUSED_PARAMETER") itemScope: Any?) {
        Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
            // A 6dp gap separates the title, the summary lines, the description and the two button
            // rows.
            Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(listing.title, color = HeadingColor, fontWeight = FontWeight.Bold)
                // A non-blank price_label wins. Otherwise price_amount 12.5 with currency "EUR"
                // gives "EUR 12.5", or "12.5" without a currency. With both missing, price is null
                // and is left out below.
                val price = listing.price_label?.takeIf { it.isNotBlank() }
                    ?: listing.price_amount?.let { amount -> listOfNotNull(listing.currency, amount.toString()).joinToString(" ") }
                // Only the parts present are joined with a middle dot. For example, "EUR 12.5"
                // with no owner and location "Lisbon" reads "EUR 12.5 · Lisbon". When all three
                // are null, the list is empty and no Text is drawn.
                listOfNotNull(price, listing.owner_name?.let { "by $it" }, listing.location?.takeIf { it.isNotBlank() })
                    .takeIf { it.isNotEmpty() }?.let { Text(it.joinToString(" \u00b7 "), color = MutedColor) }
                // A missing or blank description draws nothing.
                listing.description?.takeIf { it.isNotBlank() }?.let { Text(it) }
                // This line is always drawn, because the quantity part is never null. Quantity 3
                // with status "active" and no category, condition or bid reads "active · 3 left".
                Text(
                    listOfNotNull(listing.category?.takeIf { it.isNotBlank() }, listing.condition_label?.takeIf { it.isNotBlank() },
                        listing.status, "${listing.quantity} left", listing.highest_bid?.let { "highest bid $it" })
                        .joinToString(" \u00b7 "),
                    color = MutedColor,
                )
                // The first row holds the two contact actions; they never reload listings, only
                // set message.
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Each click builds a new ListingUpdateAction and runs it at once; kind 0 here
                    // and kind 1 below choose between the buy and the enquiry.
                    Button(onClick = { ListingUpdateAction(scope, container, listing, message, 0).a() }) {
                        (TokenKeys.buyContactButton as ComposableLambda).invoke(this, currentComposer, 0)
                    }
                    OutlinedButton(onClick = { ListingUpdateAction(scope, container, listing, message, 1).a() }) {
                        (TokenKeys.contactSellerButton as ComposableLambda).invoke(this, currentComposer, 0)
                    }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Only the exact value "auction" shows Bid. Any other sale_mode, or null,
                    // leaves this row with the follow button alone.
                    if (listing.sale_mode == "auction") {
                        // The arguments are ordered container then listing, the reverse of the
                        // follow button's call, so the two buttons go through different
                        // MarketplaceListingAction constructors.
                        Button(onClick = { MarketplaceListingAction(scope, container, listing, message, listings).invoke() }) {
                            (TokenKeys.bidButton as ComposableLambda).invoke(this, currentComposer, 0)
                        }
                    }
                    OutlinedButton(onClick = { MarketplaceListingAction(scope, listing, container, message, listings).invoke() }) {
                        // The label is built from this card's listing, so it changes only when the
                        // card is recomposed with a reloaded listing.
                        ItemCardContent(6, listing).e(this, currentComposer, 0)
                    }
                }
            }
        }
    }
}
