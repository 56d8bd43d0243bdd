/*
 * Callback that receives the JPA root, query and builder when a specification is turned into a
 * predicate.
 */
package pro.elbebex.core.base.query;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;

interface QueryCondition<T> {


    void process(Root<T> root, CriteriaQuery<?> query, CriteriaBuilder builder);

}
