/*
 * Immutable event carrying a required payload and priority, an optional productData, and no code
 * or event context. The constructor rejects a null payload or priority through NullErrors.
 * Equality accepts any TransportEvent with the same three values and a null code and context, and
 * hashCode mixes the same three fields, so equal events hash alike.
 */
package unnamed;

public final class PayloadEvent extends TransportEvent {
   public final Object payload;
   public final DeliveryPriority priority;
   public final ProductInfo productData;

   public PayloadEvent(Object payload, DeliveryPriority priority, ProductInfoValue productData) {
      if (payload == null) {
         NullErrors.raise("Null payload");
         throw null;
      }
      this.payload = payload;
      if (priority == null) {
         NullErrors.raise("Null priority");
         throw null;
      }
      this.priority = priority;
      this.productData = productData;
   }

   @Override
   public final Integer getCode() {
      return null;
   }

   @Override
   public final EventMetadata getEventContext() {
      return null;
   }

   @Override
   public final Object getPayload() {
      return this.payload;
   }

   @Override
   public final DeliveryPriority getPriority() {
      return this.priority;
   }

   @Override
   public final ProductInfo getProductData() {
      return this.productData;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         if (other instanceof TransportEvent) {
            TransportEvent event = (TransportEvent) other;
            // Any TransportEvent can compare equal, not just this class, when its values match.
            if (event.getCode() == null && this.payload.equals(event.getPayload()) && this.priority.equals(event.getPriority())) {
               // A null productData equals only another null productData.
               boolean sameProductData = this.productData == null ? event.getProductData() == null : this.productData.equals(event.getProductData());
               if (sameProductData && event.getEventContext() == null) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // code and eventContext are always null and add nothing to the hash.
      int hash = (1000003 * 1000003 ^ this.payload.hashCode()) * 1000003;
      hash = (hash ^ this.priority.hashCode()) * 1000003;
      int productHash = this.productData == null ? 0 : this.productData.hashCode();
      // A null productData adds 0, in line with the null-safe comparison in equals.
      return (productHash ^ hash) * 1000003;
   }

   @Override
   public final String toString() {
      return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + ", eventContext=null}";
   }
}
